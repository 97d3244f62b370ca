/*
 * Receives each new section list for the profile screen, replaces the fragment adapter's content
 * with it, and then resumes the enter transition that onViewCreated postponed.
 */
package app.profile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileListObserver extends Lambda<Unit> implements Function1<List, Unit> {
    public final ProfileFragment fragment;

    @Override
    public Unit invoke(final List list) {
        // The flag true is passed to the adapter's update together with the new list.
        fragment.adapter.update(list, true);
        // This runs after every update, not only the first one.
        fragment.startPostponedEnterTransition();
        return Unit.INSTANCE;
    }

    public ProfileListObserver(ProfileFragment profileFragment) {
        super(1);
        fragment = profileFragment;
    }
}
