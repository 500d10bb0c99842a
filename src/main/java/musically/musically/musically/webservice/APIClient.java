package musically.musically.musically.webservice;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    // The template server; the setting "template.server" points it elsewhere (README)
    public static final String BASE_URL = "http://localhost:8090/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("template.server", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                // answers on the main thread, as Retrofit does on a device
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();
    }
}
