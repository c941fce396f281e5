/*
 * Finds the compiled binding classes under target/classes, sorts them into view bindings and
 * concrete data binding implementations, and inflates each by reflection with a Robolectric
 * context wrapped in an AppCompat theme. An ImplMapper added to DataBindingUtil's merged mapper
 * builds the implementation under test for its layout. A LayoutNotingInflater records in that
 * mapper the first layout id each inflate asks for. A record-only first pass maps each data
 * binding's layout to its class, so layouts included by another binding can be built in the second
 * pass. Public final view or binding fields left null are reported, except for library bindings
 * whose layout the app's own binding sources also name.
 */
package com.torrelia.care.viewer.bindings;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding class in the build inflates the layout it names and finds each of its views there,
 * of the type it casts to: a view binding through its own inflate, a data binding implementation
 * through its base class's inflate and DataBindingUtil.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /** The binding implementation that DataBindingUtil makes for a layout, while a test runs. */
    private static final class ImplMapper extends DataBinderMapper {
        /**
         * Filled by the first pass: layout id to the first implementation whose inflate asked for
         * it.
         */
        final Map<Integer, Class<?>> byLayout = new HashMap<>();
        /**
         * The implementation under test and the layout its inflate first asked for, where -1 means
         * none noted yet; the test resets it before each binding and the inflater sets it.
         */
        Class<?> current;
        int currentLayout = -1;
        /**
         * While true every lookup answers null, so the first pass notes layouts without
         * constructing any binding.
         */
        boolean recordOnly;

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // The layout under test always resolves to current, even if byLayout holds another
            // class for it; any other id, such as an included layout, goes through byLayout.
            Class<?> impl = layoutId == currentLayout ? current : byLayout.get(layoutId);
            if (recordOnly || impl == null) {
                return null;
            }
            try {
                // getConstructor finds only public constructors, so an implementation needs a
                // public (DataBindingComponent, View) constructor to be built here.
                Constructor<?> c = impl.getConstructor(DataBindingComponent.class, View.class);
                return (ViewDataBinding) c.newInstance(component, view);
            } catch (InvocationTargetException e) {
                // Unwraps the constructor's own exception, so the failure that surfaces is the
                // binding's error and not the reflection wrapper.
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                        : new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // Layouts that inflate to several root views get no binding from this mapper.
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }

    /** Notes the first layout that a binding's inflate asks for. */
    private static final class LayoutNotingInflater extends LayoutInflater {
        final ImplMapper mapper;

        LayoutNotingInflater(Context context, ImplMapper mapper) {
            super(context);
            this.mapper = mapper;
            // a <fragment> is placed by an activity's fragment manager: a fresh activity's each time
            setFactory2(new Factory2() {
                @Override
                public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
                    // Each fragment tag gets a newly built FragmentActivity to create its view;
                    // for any other name null lets the inflater create the view itself.
                    return "fragment".equals(name) ? Robolectric.buildActivity(FragmentActivity.class).create().get()
                            .onCreateView(parent, name, viewContext, attrs) : null;
                }

                @Override
                public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
                    return onCreateView(null, name, viewContext, attrs);
                }
            });
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            // A clone keeps the same mapper, so inflates through cloned inflaters still note their
            // layout in it.
            return new LayoutNotingInflater(newContext, mapper);
        }

        @Override
        protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            // the platform inflater's prefixes for framework views named without a package
            for (String prefix : new String[] {"android.widget.", "android.webkit.", "android.app."}) {
                try {
                    // For a name such as "TextView" this tries android.widget.TextView first; a
                    // name not found under a prefix throws ClassNotFoundException and the loop
                    // moves on.
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException e) {
                    // next prefix
                }
            }
            // When no prefix matched, the base inflater's own lookup is tried last.
            return super.onCreateView(name, attrs);
        }

        @Override
        public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
            // Only the first inflate after a reset is kept, so layouts included later in the same
            // inflate don't overwrite the binding's own layout.
            if (mapper.currentLayout == -1) {
                mapper.currentLayout = resource;
            }
            return super.inflate(resource, root, attachToRoot);
        }
    }

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        // The AppCompat theme supplies the theme attributes that AppCompat views read while
        // inflating.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ImplMapper mapper = new ImplMapper();
        // DataBindingUtil keeps its mapper in a private static field; the ImplMapper has to be
        // added to it before any inflate, or data binding implementations would not be built
        // through it.
        Field sMapper = DataBindingUtil.class.getDeclaredField("sMapper");
        sMapper.setAccessible(true);
        ((MergedDataBinderMapper) sMapper.get(null)).addMapper(mapper);
        LayoutNotingInflater inflater = new LayoutNotingInflater(context, mapper);

        List<Class<?>> viewBindings = new ArrayList<>();
        List<Class<?>> dataBindings = new ArrayList<>();
        for (String name : bindingClassNames()) {
            Class<?> c = Class.forName(name);
            // Abstract data binding base classes are skipped; their concrete implementations are
            // inflated through them instead.
            if (Modifier.isAbstract(c.getModifiers()) || c.isInterface()) {
                continue;
            }
            // Checked before ViewBinding, so a class that is both goes to the data binding list.
            if (ViewDataBinding.class.isAssignableFrom(c)) {
                dataBindings.add(c);
            } else if (ViewBinding.class.isAssignableFrom(c)) {
                viewBindings.add(c);
            }
        }
        // A floor against a scan that finds nothing: an empty or wrong classes directory fails
        // here instead of passing with no bindings checked.
        assertTrue("binding classes found", viewBindings.size() + dataBindings.size() > 100);

        // first the layout of each data binding implementation, so that included layouts bind too
        mapper.recordOnly = true;
        for (Class<?> impl : dataBindings) {
            mapper.currentLayout = -1;
            try {
                inflateThroughBase(impl, inflater);
            } catch (Throwable ignored) {
                // reported in the second pass
            }
            if (mapper.currentLayout != -1) {
                // putIfAbsent keeps the first implementation seen for a layout.
                mapper.byLayout.putIfAbsent(mapper.currentLayout, impl);
            }
        }
        mapper.recordOnly = false;

        Map<String, String> failures = new HashMap<>();
        Map<Class<?>, Integer> layoutOf = new HashMap<>();
        for (Class<?> c : viewBindings) {
            // A fresh parent for each binding, so views of a merge layout from one binding don't
            // stay in the parent for the next.
            FrameLayout parent = new FrameLayout(context);
            mapper.currentLayout = -1;
            try {
                Object binding = inflateViewBinding(c, inflater, parent);
                String missing = missingViews(binding);
                if (!missing.isEmpty()) {
                    failures.put(c.getName(), "no " + missing);
                }
            } catch (InvocationTargetException e) {
                failures.put(c.getName(), String.valueOf(e.getCause()));
            }
            // Recorded even when inflating failed; it stays -1 if no inflate was reached.
            layoutOf.put(c, mapper.currentLayout);
        }
        for (Class<?> impl : dataBindings) {
            // The mapper builds this class for its own layout, whatever the first pass recorded
            // for that layout.
            mapper.current = impl;
            mapper.currentLayout = -1;
            try {
                Object binding = inflateThroughBase(impl, inflater);
                // Null means no static (LayoutInflater, ViewGroup, boolean) inflate was found on
                // the class or its superclasses.
                if (binding == null) {
                    failures.put(impl.getName(), "no layout");
                } else if (binding.getClass() == impl) {
                    String missing = missingViews(binding);
                    if (!missing.isEmpty()) {
                        failures.put(impl.getName(), "no " + missing);
                    }
                }
            } catch (InvocationTargetException e) {
                failures.put(impl.getName(), String.valueOf(e.getCause()));
            } catch (RuntimeException e) {
                failures.put(impl.getName(), String.valueOf(e));
            }
            layoutOf.put(impl, mapper.currentLayout);
        }

        // The app module's layout overrides a library module's layout of the same name, so a library
        // binding of a layout that an app binding (in the build or not yet) also names can't be used.
        Set<String> namedByApp = appBindingLayouts();
        TreeSet<String> report = new TreeSet<>();
        for (Map.Entry<Class<?>, Integer> e : layoutOf.entrySet()) {
            String failure = failures.get(e.getKey().getName());
            // A failure is excused only for a class outside the app package, with a real layout id
            // (not -1), whose layout entry name appears in an app binding source.
            boolean overridden = !e.getKey().getName().startsWith("com.torrelia.care.viewer.")
                    && e.getValue() > 0
                    && namedByApp.contains(context.getResources().getResourceEntryName(e.getValue()));
            // The TreeSet sorts the report by class name.
            if (failure != null && !overridden) {
                report.add(e.getKey().getName() + ": " + failure);
            }
        }
        assertTrue(report.size() + " bindings miss views:\n" + String.join("\n", report),
                report.isEmpty());
    }

    /** A view binding's own inflate, with a parent where it takes one. */
    private static Object inflateViewBinding(Class<?> c, LayoutInflater inflater, ViewGroup parent)
            throws Exception {
        // Holds the single-argument inflate as a fallback; whichever three- or two-argument form
        // the scan meets first is called at once.
        Method one = null;
        for (Method m : c.getDeclaredMethods()) {
            // Static methods returning the class itself are the binding's own factories.
            if (!Modifier.isStatic(m.getModifiers()) || m.getReturnType() != c) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 3 && p[0] == LayoutInflater.class && p[1] == ViewGroup.class && p[2] == boolean.class) {
                m.setAccessible(true);
                return m.invoke(null, inflater, parent, false);
            }
            if (p.length == 2 && p[0] == LayoutInflater.class && p[1] == ViewGroup.class) {
                // a <merge> layout: its views join the parent
                m.setAccessible(true);
                return m.invoke(null, inflater, parent);
            }
            if (p.length == 1 && p[0] == LayoutInflater.class) {
                one = m;
            }
        }
        if (one == null) {
            // Wrapped like an exception thrown from inflate, so the caller records it as that
            // binding's failure.
            throw new InvocationTargetException(new NoSuchMethodException(c.getSimpleName() + ".inflate"));
        }
        one.setAccessible(true);
        return one.invoke(null, inflater);
    }

    /** The base class's inflate, which inflates its layout through DataBindingUtil. */
    private static Object inflateThroughBase(Class<?> impl, LayoutInflater inflater) throws Exception {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // Climbs superclasses up to ViewDataBinding, looking for a static three-argument method
        // that returns its declaring class.
        for (Class<?> c = impl; c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (Modifier.isStatic(m.getModifiers()) && m.getReturnType() == c && p.length == 3
                        && p[0] == LayoutInflater.class && p[1] == ViewGroup.class && p[2] == boolean.class) {
                    m.setAccessible(true);
                    return m.invoke(null, inflater, parent, false);
                }
            }
        }
        return null;
    }

    /** The names of the view and binding fields that a binding left empty. */
    private static String missingViews(Object binding) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        // Walks up the hierarchy, stopping before ViewDataBinding or Object, so the view fields of
        // a data binding's base class are checked too.
        for (Class<?> c = binding.getClass(); c != null && c != ViewDataBinding.class && c != Object.class;
                c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Only public final instance fields count.
                if (Modifier.isStatic(mod) || !Modifier.isFinal(mod) || !Modifier.isPublic(mod)) {
                    continue;
                }
                if (View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType())) {
                    if (f.get(binding) == null) {
                        missing.add(f.getName());
                    }
                }
            }
        }
        // An empty string when every field was set, which callers test for.
        return String.join(", ", missing);
    }

    /** The layouts that the app module's binding classes name, from their sources. */
    private static Set<String> appBindingLayouts() throws IOException {
        Set<String> layouts = new HashSet<>();
        // Resolved against the working directory; a missing directory gives an empty set, so no
        // failure is excused.
        File dir = new File(System.getProperty("user.dir"), "src/main/java/com/torrelia/care/viewer/databinding");
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            // For example "R.layout.item_row" in a source adds item_row.
            Matcher m = Pattern.compile("R\\.layout\\.(\\w+)")
                    .matcher(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            while (m.find()) {
                layouts.add(m.group(1));
            }
        }
        return layouts;
    }

    /** The binding classes in the build: each class of a databinding package and of app.login.binding. */
    private static List<String> bindingClassNames() {
        List<String> names = new ArrayList<>();
        // The package name is built from the directory path below target/classes.
        collect(new File(System.getProperty("user.dir"), "target/classes"), "", names);
        return names;
    }

    private static void collect(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, pkg.isEmpty() ? f.getName() : pkg + "." + f.getName(), names);
            } else if (f.getName().endsWith(".class") && !f.getName().contains("$")
                    && (pkg.startsWith("com.torrelia.") && pkg.endsWith(".databinding")
                        || pkg.equals("app.login.binding"))) {
                // Drops the six characters of ".class"; names with "$" were skipped above, so
                // nested classes are never listed.
                names.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }
}
