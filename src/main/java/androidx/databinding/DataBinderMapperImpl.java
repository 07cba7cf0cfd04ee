package androidx.databinding;

/**
 * The mapper the data binding compiler generates in the app module: DataBindingUtil instantiates
 * it by this name and asks each added mapper in turn for a layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's own mapper, which knows the app's layouts.
        addMapper(new com.example.filesharing.DataBinderMapperImpl());
    }
}
