package tvseries.watchtvshows.newseasonreleases.tv.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class IsNetworkConnection {

    /**
     * True only when mobile or Wi-Fi reports CONNECTED. A device without a mobile radio has no
     * mobile info and is judged by Wi-Fi alone. Any exception yields false.
     */
    public static boolean checkNetworkConnection(Context context) {

        boolean connectCheck = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        try {
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED

                    || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {

                connectCheck = true;
            } else {

                connectCheck = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return connectCheck;
    }

}
