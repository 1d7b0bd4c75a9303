package tvseries.watchtvshows.newseasonreleases.tv.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import tvseries.watchtvshows.newseasonreleases.tv.helper.Constants;

/**
 * Builds the Retrofit client once and reuses it. The base URL only satisfies Retrofit: every
 * call passes an absolute URL. Callbacks run on the main thread, as the screens that handle them need.
 */
public class ApiUtils {

    private static Retrofit retrofit;

    public static ApiService getService() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.STARTURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit.create(ApiService.class);
    }
}
