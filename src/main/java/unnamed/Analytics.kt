package unnamed

import android.content.Context
import br.com.caldador.service.UserSession

/**
 * The tracker as the object graph provides it: the activities, the map screen and the injectors
 * name it Analytics, while the fragments take the same instance as AnalyticsTracker.
 */
class Analytics(
    context: Context,
    userService: UserSession,
    usersRepository: UsersRepository) : AnalyticsTracker(context, userService, usersRepository) {

    /**
     * Called once the stored account has been refreshed from the profile: sends the user's
     * current city and country to Segment's Analytics.
     */
    fun updateUserIdentity(userId: String) = updateUserAttributes(userId)
}
