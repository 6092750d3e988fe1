package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; it delegates to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.draravio.nes.DataBinderMapperImpl());
  }
}
