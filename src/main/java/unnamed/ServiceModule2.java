package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import br.com.caldador.service.ContextService;
import br.com.caldador.service.FeedService;
import br.com.caldador.service.LocationService;
import br.com.caldador.service.NotificationService;
import br.com.caldador.service.ProfileService;
import br.com.caldador.service.PushService;
import br.com.caldador.service.ReportService;
import br.com.caldador.service.ServiceGroup;
import br.com.caldador.service.SessionService;
import br.com.caldador.service.SyncService;
import br.com.caldador.service.UsersService;
import com.selrabex.webview.WebViewHelper;

/**
 * Every provider builds a new service per call. Most share the one GrowService passed in.
 */
public final class ServiceModule2 {

    /**
     * Needs a UsersRepository, so the preferences chain (LocalStorage, then PreferencesStore) must
     * resolve first.
     */
    public final UsersService provideUsersService(Context context, GrowService growService, UsersRepository usersRepository) {
        Intrinsics.b(context, "context");
        Intrinsics.b(growService, "growService");
        Intrinsics.b(usersRepository, "usersRepository");
        return new UsersService(context, growService, usersRepository);
    }

    public final ContextService provideContextService(Context context) {
        Intrinsics.b(context, "context");
        return new ContextService(context);
    }

    /**
     * The group always holds exactly one entry, a LocationService. A further service must be added
     * to this list.
     */
    public final ServiceGroup provideServiceGroup(Context context, GrowService growService, LocationServiceTask locationServiceTask) {
        Intrinsics.b(context, "context");
        Intrinsics.b(growService, "growService");
        Intrinsics.b(locationServiceTask, "locationServiceTask");
        ArrayList locationTask = new ArrayList<>();
        // The LocationService gets the tracker passed in, so the tracker's repository comes along
        // with it.
        locationTask.add(new LocationService(context, growService, locationServiceTask));
        return new ServiceGroup((List)locationTask);
    }

    public final ReportService provideReportService(Context context, GrowService growService) {
        Intrinsics.b(context, "context");
        Intrinsics.b(growService, "growService");
        return new ReportService(context, growService);
    }

    /**
     * Session, feed and push services need only GrowService; no context is passed.
     */
    public final SessionService provideSessionService(GrowService growService) {
        Intrinsics.b(growService, "growService");
        return new SessionService(growService);
    }

    public final FeedService provideFeedService(GrowService growService) {
        Intrinsics.b(growService, "growService");
        return new FeedService(growService);
    }

    public final SyncService provideSyncService(Context context, GrowService growService) {
        Intrinsics.b(context, "context");
        Intrinsics.b(growService, "growService");
        return new SyncService(context, growService);
    }

    public final NotificationService provideNotificationService(Context context, GrowService growService) {
        Intrinsics.b(context, "context");
        Intrinsics.b(growService, "growService");
        return new NotificationService(context, growService);
    }

    public final PushService providePushService(GrowService growService) {
        Intrinsics.b(growService, "growService");
        return new PushService(growService);
    }

    /**
     * Depends on a UsersService, so everything that service needs must resolve before a
     * ProfileService can be built.
     */
    public final ProfileService provideProfileService(Context context, UsersService usersService) {
        Intrinsics.b(context, "context");
        Intrinsics.b(usersService, "usersService");
        return new ProfileService(context, usersService);
    }

    /**
     * Uses only the context; no GrowService or repository is involved.
     */
    public final WebViewHelper provideWebViewHelper(Context context) {
        Intrinsics.b(context, "context");
        return new WebViewHelper(context);
    }
}
