/*
 * Lazily builds one process-wide factory that passes the Application and a shared device list
 * manager to every ViewModel it creates. getInstance keeps the Application from its first caller
 * until resetInstance clears the field. create checks the requested class against three ViewModel
 * types in a fixed order and throws for any other. The factory can also bring this app's running
 * task back to the front.
 */
package viewmodel;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.device.DeviceListManager;
import com.torrelia.care.viewer.feedback.FeedbackViewModel;
import com.torrelia.grouping.ui.GroupingViewModel;
import com.torrelia.grouping.ui.add_grouping.AddGroupingViewModel;

import java.util.List;

/**
 * ViewModelProvider factory for the grouping and feedback ViewModels.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile lets threads that read the field outside the synchronized block see a fully
     * constructed instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;

    private final Application application;
    private final DeviceListManager repository;

    private ViewModelFactory(Application application, DeviceListManager repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * The application argument is ignored once an instance exists.
     */
    public static ViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application,
                        DeviceListManager.getInstance());
                }
            }
        }
        return INSTANCE;
    }

	/**
     * 此方法获取系统中最上层的Activity，并将其切换至最上层
     * */
    public void bringAppToFront() {
        ActivityManager am = (ActivityManager) this.application
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at up to 20 running tasks; each one whose top activity belongs to this package
        // triggers its own launch.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(20);
        for (int i = 0; i < taskList.size(); i++) {

            // 获取应用程序的包名，如果包名一致，则说明已经启动了该程序对应的Activity
            if (application.getPackageName()
                .equals(taskList.get(i).topActivity
                    .getPackageName())) {
                // 如果存在，找到该Activity后，让其显示在最上层
                System.out.println("后台"
                    + taskList.get(i).topActivity.getClassName());

                String className = taskList.get(i).topActivity.getClassName();

                // The intent imitates a launcher start of the top activity class; NEW_TASK is
                // required when starting from an Application context, and REORDER_TO_FRONT brings
                // an existing activity forward.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                ComponentName cn;
                try {
                    cn = new ComponentName(application,
                        Class.forName(className));
                    intent.setComponent(cn);

                } catch (ClassNotFoundException e) {
                    // If the class cannot be loaded, the intent is still sent, without a
                    // component.
                    e.printStackTrace();
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                application.startActivity(intent);
            }
        }
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes of these classes, so order matters and the
        // first match wins: create(ViewModel.class) returns an AddGroupingViewModel.
        if (modelClass.isAssignableFrom(AddGroupingViewModel.class)) {
            return (T) new AddGroupingViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(GroupingViewModel.class)) {
            return (T) new GroupingViewModel(application, repository);
        }
        else if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(application, repository);
        }
        // Reached for any class that is none of the three types and no supertype of them.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    @VisibleForTesting
    public static void resetInstance() {
        // The next getInstance call then builds a fresh factory with whatever Application it is
        // given.
        INSTANCE = null;
    }

}
