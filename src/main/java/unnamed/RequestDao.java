package unnamed;

import java.util.List;

public interface RequestDao {
    // Deletes the given request.
    void deleteRequest(ApiRequest apiRequest);

    /**
     * Returns every stored request, oldest timestamp first.
     */
    List<ApiRequest> getAllRequests();
}
