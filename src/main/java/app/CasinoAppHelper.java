/*
 * Plugs this app's home activity class and the library's login fragment class into the AppHelper
 * base by overriding its two class getters.
 */
package app;

import com.bwinlabs.betdroid_lib.AppHelper;
import com.bwinlabs.betdroid_lib.ui.fragment.LoginFragment;
import com.bwinlabs.cas_wrapper_ladbrokes_casinogames.ui.activity.HomeActivityCWLadbrokes;

public class CasinoAppHelper extends AppHelper {

    @Override
    public Class getHomeActivityClass() {
        return HomeActivityCWLadbrokes.class;
    }

    @Override
    public Class getLoginFragmentClass() {
        return LoginFragment.class;
    }
}
