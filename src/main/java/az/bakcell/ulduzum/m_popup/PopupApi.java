/*
 * Declares no fields or methods, so it holds neither state nor behaviour.
 */
package az.bakcell.ulduzum.m_popup;

public class PopupApi {
}
