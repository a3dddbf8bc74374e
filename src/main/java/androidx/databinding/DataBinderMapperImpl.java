package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the app's mapper, which collects the library
 * mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.miretra.document.reader.DataBinderMapperImpl());
    }
}
