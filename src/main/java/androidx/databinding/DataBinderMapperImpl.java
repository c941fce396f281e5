package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads by this name (the data binding
 * compiler writes it for each app). It hands on to the mappers of the app's modules, each named by
 * its package (the runtime adds ".DataBinderMapperImpl"), so that a module's mapper joins when its
 * class is in the build (the runtime loads them on the first layout that the mappers already
 * joined don't know).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.torrelia.care.viewer");
    addMapper("com.torrelia.framwork");
    addMapper("com.torrelia.hubiotmodule");
    addMapper("com.torrelia.login");
    addMapper("com.torrelia.prompttone");
    addMapper("com.torrelia.scene_mode");
  }
}
