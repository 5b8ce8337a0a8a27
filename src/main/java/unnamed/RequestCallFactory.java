package unnamed;

import java.io.Serializable;

public interface RequestCallFactory extends Serializable {
    Call<URLRequest> fetch(URLRequest request);
}
