package android.databinding;

/**
 * The app's binding component. Every binding adapter here is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
