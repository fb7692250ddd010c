package androidx.databinding;

// Normally generated: DataBindingUtil's static initializer does `new DataBinderMapperImpl()`.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galrenia.ezshop.DataBinderMapperImpl());
    }
}
