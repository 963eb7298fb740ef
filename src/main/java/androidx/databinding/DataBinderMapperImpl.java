package androidx.databinding;

/**
 * The entry mapper the data-binding compiler normally generates. DataBindingUtil loads it by this
 * name; it merges the app's mapper, whose collectDependencies brings in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    // Only the app mapper is added here; library mappers come in through its dependencies.
    addMapper(new com.elsadex.amt.DataBinderMapperImpl());
  }
}
