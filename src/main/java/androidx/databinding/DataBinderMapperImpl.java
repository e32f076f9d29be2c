package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the app's mapper, which in turn brings in
 * the base adapters mapper of the data binding library (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvidor.DataBinderMapperImpl());
  }
}
