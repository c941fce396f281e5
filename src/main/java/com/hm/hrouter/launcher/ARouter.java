package com.hm.hrouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hm.hrouter.facade.annotation.Route;
import com.hm.hrouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's router: each class marked with {@link Route} is found by its path. A path of an
 * activity starts it; a path of a service (IProvider or any other class) gives its one instance,
 * created and initialised on first use. A path with no class gives null.
 *
 * <p>The route table lists the classes that carry a {@link Route}; classes that are not in this
 * build are skipped.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    /** The classes marked with {@link Route}, by name (what an annotation processor would list). */
    static final String[] ROUTE_CLASSES = {
            "com.hm.adforeign.AdmobAdManager",
            "com.hm.adforeign.AppLovinAdProvider",
            "com.hm.adforeign.FirebaseAnalyticsTracker",
            "com.hm.addomestic.NoFillAdService$Csj",
            "com.hm.addomestic.NoFillAdService$Tencent",
            "com.hm.addomestic.NoFillAdService$Topon",
            "com.hm.addomestic.NoFillAdService$GroMore",
            "com.hm.foreignauthlogin.FacebookLoginService",
            "com.hm.foreignauthlogin.TwitterLoginService",
            "com.hm.hrouter.test.TestRouterActivity",
    };

    private static final ARouter INSTANCE = new ARouter();
    private static boolean debuggable;
    private static Context appContext;

    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void openDebug() {
        debuggable = true;
    }

    /** Loads the route table; call once from the Application. */
    public static synchronized void init(Application application) {
        appContext = application;
        INSTANCE.loadRoutes();
    }

    private synchronized void loadRoutes() {
        routes.clear();
        for (String name : ROUTE_CLASSES) {
            try {
                Class<?> cls = Class.forName(name);
                Route route = cls.getAnnotation(Route.class);
                if (route != null) {
                    routes.put(route.path(), cls);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                if (debuggable) {
                    Log.d(TAG, "route class not in the build: " + name);
                }
            }
        }
    }

    synchronized Class<?> find(String path) {
        return routes.get(path);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    synchronized Object service(Class<?> cls) {
        Object service = services.get(cls);
        if (service == null) {
            try {
                service = cls.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                Log.e(TAG, "cannot create " + cls.getName(), e);
                return null;
            }
            if (service instanceof IProvider) {
                ((IProvider) service).init(appContext);
            }
            services.put(cls, service);
        }
        return service;
    }

    /** A navigation to one path. */
    public static final class Postcard {
        private final String path;
        private final android.os.Bundle extras = new android.os.Bundle();

        Postcard(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public Object navigation() {
            return navigation(null);
        }

        /**
         * Starts the activity of the path (from the given context, else the app's, as a new task)
         * and gives null; gives the service instance of any other class; null when no class has
         * the path.
         */
        public Object navigation(Context context) {
            Class<?> cls = INSTANCE.find(path);
            if (cls == null) {
                if (debuggable) {
                    Log.w(TAG, "no route for " + path);
                }
                return null;
            }
            if (Activity.class.isAssignableFrom(cls)) {
                Context from = context != null ? context : appContext;
                if (from == null) {
                    return null;
                }
                Intent intent = new Intent(from, cls);
                intent.putExtras(extras);
                if (!(from instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                from.startActivity(intent);
                return null;
            }
            return INSTANCE.service(cls);
        }
    }
}
