/*
 * Receives push messages, turns each into a notification with a downloaded picture, and opens the
 * splash screen with the message's values when the notification is tapped. onMessageReceived
 * copies six values from the message's data map into instance fields, then calls getBitmapfromUrl
 * with the image value and passes everything to showNotification. Because the values live in
 * fields, a message that has no data entries and no notification part reuses the values left by
 * the previous message.
 */
package tvseries.watchtvshows.newseasonreleases.tv.Fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.net.HttpURLConnection;
import java.net.URL;

import tvseries.watchtvshows.newseasonreleases.tv.R;
import tvseries.watchtvshows.newseasonreleases.tv.SplashScreen;

public class FirebaseMessagingServiceClass extends FirebaseMessagingService {

    /**
     * Rebuilt on every notification; it carries the message's values to the splash screen as
     * extras.
     */
    PendingIntent pendingIntent;
    Bitmap bitmap;
    /**
     * Filled from the data keys "title", "msg", "image", "id", "language" and "keyword"; a key
     * that is absent from the message leaves null.
     */
    String title,message,imageUrl,movieId,language,keyword;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data keys are read only when the data map has at least one entry.
        if (remoteMessage.getData().size() > 0) {

            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("msg");
            imageUrl = remoteMessage.getData().get("image");
            movieId = remoteMessage.getData().get("id");
            language = remoteMessage.getData().get("language");
            keyword = remoteMessage.getData().get("keyword");

        }

        if (remoteMessage.getNotification() != null) {

            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("msg");
            imageUrl = remoteMessage.getData().get("image");
            movieId = remoteMessage.getData().get("id");
            language = remoteMessage.getData().get("language");
            keyword = remoteMessage.getData().get("keyword");
        }


        // Null when the download or decode fails; the notification is still posted with that null
        // picture.
        bitmap = getBitmapfromUrl(imageUrl);

        showNotification(title,message,bitmap,movieId,language, keyword);
    }

    /**
     * Img fills the expanded big-picture view, and message appears both as the content text and as
     * that view's summary line.
     */
    private void showNotification(String title, String message, Bitmap Img, String movieId,String language, String keyword){
        // The extras reuse the incoming data key names, except that "image" is not forwarded.
        Intent i = new Intent(this, SplashScreen.class);
        // If a SplashScreen instance is already in the task, the activities above it are cleared
        // rather than stacking a new copy on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("title",title);
        i.putExtra("msg",message);
        i.putExtra("id",movieId);
        i.putExtra("language",language);
        i.putExtra("keyword",keyword);
        // FLAG_ONE_SHOT means this pending intent can be sent only once; FLAG_UPDATE_CURRENT gives it this message's extras.
        pendingIntent = PendingIntent.getActivity(this,0,i,PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Tapping the notification fires pendingIntent, and setAutoCancel removes the notification
        // from the shade at the same moment.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setColor(getResources().getColor(R.color.colorAccent))
                .setSmallIcon(R.drawable.feed_tab)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(Img).setSummaryText(message))
                .setAutoCancel(true)
                .setSound(uri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Every notification uses id 0, so each new message replaces the one still on screen
        // instead of adding another.
        notificationManager.notify(0,builder.build());
    }

    /**
     * Opens an HTTP connection to imageUrl and decodes the response body into a Bitmap. Any
     * exception, such as a malformed URL, a non-HTTP scheme failing the HttpURLConnection cast, or
     * a failed read, is caught and returns null. decodeStream itself also returns null when the
     * bytes are not an image.
     */
    public Bitmap getBitmapfromUrl(String imageUrl){
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            // The connection is released only after decodeStream has read the whole body.
            connection.disconnect();
            return bitmap;
        }catch (Exception e){
            e.printStackTrace();
            return null;

        }
    }
}
