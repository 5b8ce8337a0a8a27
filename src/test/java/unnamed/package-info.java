/**
 * The tests' process starts when a test first opens the app (the launcher, a screen, the Application), after its
 * AppLauncher.Server has given that process its network, as a device starts the app on a network it already has.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
package unnamed;

import org.robolectric.annotation.experimental.LazyApplication;
