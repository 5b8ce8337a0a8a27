package br.com.caldador.service;

import android.content.Context;

import br.com.caldador.application.AppDatabase;

import java.util.List;

import unnamed.ApiRequest;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RequestDao;

/**
 * A persistent storage for remote calls that should be made in a future session.
 *
 */
public final class PendingRequestStore {
    /**
     * The companion has no members beyond its constructor pair.
     */
    public static final Companion Companion = new Companion(null);
    private final RequestDao pendingRequestDao;

    /**
     * Builds an instance of a pending request save store
     *
     * @param context the context for getting a database reference
     */
    public PendingRequestStore(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        pendingRequestDao = AppDatabase.getInstance(context).getPositionDao();
    }

    /**
     * Returns any locally saved requests
     * @return the saved requests
     */
    public final List<ApiRequest> getPendingRequests() {
        // Queries run on the caller's thread. This class adds no threading of its own.
        return pendingRequestDao.getAllRequests();
    }

    /**
     * Removes a request that has been fulfilled
     *
     * @param request a call the server has taken.
     */
    public final void removePendingRequest(ApiRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        pendingRequestDao.deleteRequest(request);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
