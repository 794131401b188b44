package az.bakcell.ulduzum;

// This is used to enable databinding
public class DataBindingTriggerClass {
}
