/*
 * Holds a bonus title as an observable string for data binding, starting empty.
 */
package az.bakcell.ulduzum.m_game.view_model;

import androidx.databinding.ObservableField;

public class VMGameSpinner {

    public final ObservableField<String> bonusTitle = new ObservableField<>("");
}
