/*
 * Puts the app package's binding mapper into the merged mapper that finds bindings for layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new az.bakcell.ulduzum.DataBinderMapperImpl());
  }
}
