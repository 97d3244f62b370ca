/*
 * Returns the stored fragment's default ViewModelProvider.Factory each time it is invoked;
 * FeedFragment hands it to ViewModelLazy as the factory used to create FeedViewModel.
 */
package app.feed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $receiver;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.$receiver.getDefaultViewModelProviderFactory();
        return factory;
    }

    public ViewModelFactoryProvider(Fragment $receiver) {
        super(0);
        this.$receiver = $receiver;
    }
}
