package androidx.databinding;

/**
 * What the data binding compiler generates in the app module: one getter per class with instance
 * binding adapters. The app's layouts use none, so it is empty.
 */
public interface DataBindingComponent {
}
