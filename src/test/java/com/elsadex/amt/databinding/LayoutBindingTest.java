/*
 * Robolectric tests that inflate the app's data-binding layouts with DataBindingUtil inside a
 * set-up AppCompatActivity, then check the generated binding classes. One test binds a
 * SplashViewModel and checks that its mTime value reaches the skip view once pending bindings run
 * and the main looper idles. The other checks that the user-detail layout's eight included admin
 * tabs get their own binding objects, and that the home fragment layout exposes its pager and type
 * layout.
 */
package com.elsadex.amt.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;
import com.elsadex.amt.ui.ad.model.SplashViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.appcompat.app.AppCompatActivity;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * A new activity is built and brought up for each test instance; it gives the inflater its
     * context and serves as the binding's lifecycle owner.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private <T extends ViewDataBinding> T inflate(int layout) {
        // With a null parent and attachToParent false, the root is inflated without being
        // attached. The returned binding is cast to whatever binding type the caller assigns it
        // to.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
    }

    /** Part 1: activity_splash binds the view model's countdown into its skip view. */
    @Test
    public void splashLayoutShowsTheCountdownOfItsModel() {
        ActivitySplashBinding binding = inflate(R.layout.activity_splash);
        assertTrue(binding instanceof ActivitySplashBindingImpl);
        assertNotNull(binding.activitySplashIcon);
        SplashViewModel model = new SplashViewModel();
        // Without a lifecycle owner, the binding does not observe LiveData fields such as mTime,
        // so the skip text would never update.
        binding.setLifecycleOwner(activity);
        binding.setMModel(model);
        model.mTime.setValue("3s");
        // Applies the new model and value at once instead of waiting for the next frame; idling
        // the main looper afterwards runs anything the LiveData update posted.
        binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3s", binding.skip.getText().toString());
    }

    /** Part 2: the app's mapper serves these layouts, includes bound to their own binding classes. */
    @Test
    public void userDetailLayoutBindsItsEightAdminTabs() {
        ActivityUserDetailBinding binding = inflate(R.layout.activity_user_detail);
        assertTrue(binding instanceof ActivityUserDetailBindingImpl);
        // The four tabs and their four H variants come from included layouts, so each one must be
        // an ItemActivityAdminTabBindingImpl with an inflated root.
        for (ItemActivityAdminTabBinding tab : new ItemActivityAdminTabBinding[]{binding.tab1, binding.tab2,
                binding.tab3, binding.tab4, binding.tab1H, binding.tab2H, binding.tab3H, binding.tab4H}) {
            assertTrue(tab instanceof ItemActivityAdminTabBindingImpl);
            assertNotNull(tab.getRoot());
        }
        FragmentHomeBinding home = inflate(R.layout.fragment_home);
        assertTrue(home instanceof FragmentHomeBindingImpl);
        assertNotNull(home.vp);
        assertNotNull(home.activityTypeLayout);
    }
}
