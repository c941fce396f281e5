package androidx.databinding;

/**
 * The app's binding component. The data binding compiler writes this interface for each app, with
 * a getter for each instance binding adapter; the app's binding classes declare none, so it has no
 * members.
 */
public interface DataBindingComponent {
}
