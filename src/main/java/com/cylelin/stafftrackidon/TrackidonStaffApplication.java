/*
 * Keeps one process-wide instance and hands out shared objects through it: an event bus, a file
 * compressor, a repository and Retrofit services. onCreate sets the static instance first, then
 * sets up the preference helper, ActiveAndroid, Analytics and Firebase in that order.
 * getDynamicService builds a service for the saved school's mobile base URL and keeps it until
 * that URL changes. getSchoolCodeInterface builds a new service for the fixed school-domain URL on
 * every call.
 */
package com.cylelin.stafftrackidon;

import com.activeandroid.ActiveAndroid;
import com.cylelin.stafftrackidon.chats.App;
import com.cylelin.stafftrackidon.data.repo.SmaRepo;
import com.cylelin.stafftrackidon.eventbus.MainThreadBus;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.TrustModel;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.FileCompressor;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: sets up preferences, the local database, analytics, push and chat, and hands
 * out the services the screens call.
 */
public class TrackidonStaffApplication extends App {

    /**
     * Set in onCreate, so getInstance returns null until the application object has been created.
     */
    private static TrackidonStaffApplication instance;

    private final MainThreadBus bus = new MainThreadBus();
    private final FileCompressor fileCompress = new FileCompressor();
    private final SmaRepo smaRepo = new SmaRepo();
    private RetrofitInterface dynamicService;
    private String dynamicBaseUrl;

    public static TrackidonStaffApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so that getInstance already answers while the parent's
        // onCreate runs.
        instance = this;
        super.onCreate();
        PreferenceHelper.setInstance(this);
        ActiveAndroid.initialize(this);
        Analytics.init(this);
        FirebaseApp.initializeApp(this);
    }

    /**
     * The service of the school saved by the school-code check, at its MobileBaseUrl.
     */
    public synchronized RetrofitInterface getDynamicService() {
        // The URL is read again on every call, so a school saved after the last call is picked up
        // on the next one.
        String baseUrl = TrustModel.getTrust().getMobileBaseUrl();
        // The cached service is reused only while the URL matches. For example, if the cache holds
        // A and the trust now gives B, a service for B is built and cached. The method is
        // synchronized so two threads cannot build at once.
        if (dynamicService == null || !baseUrl.equals(dynamicBaseUrl)) {
            dynamicService = create(baseUrl);
            dynamicBaseUrl = baseUrl;
        }
        return dynamicService;
    }

    public RetrofitInterface getSchoolCodeInterface() {
        // Nothing is cached here; each call builds a new Retrofit and service.
        return create(AppConstants.SCHOOL_DOMAIN_URL);
    }

    /**
     * Uses a Gson converter with default settings. Retrofit rejects a base URL whose path does not
     * end in '/'.
     */
    private RetrofitInterface create(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build().create(RetrofitInterface.class);
    }

    public MainThreadBus getBus() {
        return bus;
    }

    public String getDeviceToken() {
        // Firebase returns null until a token has been issued.
        return FirebaseInstanceId.getInstance().getToken();
    }

    public FileCompressor getFileCompress() {
        return fileCompress;
    }

    public SmaRepo getsmaWebsiteRepo() {
        return smaRepo;
    }
}
