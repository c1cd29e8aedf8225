package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands every layout of the app to the app's
 * own mapper, com.live.poco.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.live.poco.DataBinderMapperImpl());
  }
}
