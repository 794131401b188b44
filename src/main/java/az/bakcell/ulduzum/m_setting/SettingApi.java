/*
 * Declares an empty class with no fields or methods.
 */
package az.bakcell.ulduzum.m_setting;

public class SettingApi {
}
