package androidx.databinding;

/**
 * The component interface the data-binding compiler normally generates. The app declares no
 * binding adapters with instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}
