package api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Fetches the remote ad configuration from a full URL.
     */
    @GET
    Call<ResponseBody> getConfig(@Url String url);
}
