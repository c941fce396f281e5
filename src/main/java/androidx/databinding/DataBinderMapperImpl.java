package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads by this name (the data binding
 * compiler writes it for each app). It hands on to the mappers of the app's modules, named so that
 * a module's mapper joins when its class is in the build (the runtime loads them on the first
 * layout that the mappers already joined don't know).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.torrelia.care.viewer.DataBinderMapperImpl");
    addMapper("com.torrelia.framwork.DataBinderMapperImpl");
    addMapper("com.torrelia.hubiotmodule.DataBinderMapperImpl");
    addMapper("com.torrelia.login.DataBinderMapperImpl");
    addMapper("com.torrelia.prompttone.DataBinderMapperImpl");
    addMapper("com.torrelia.scene_mode.DataBinderMapperImpl");
  }
}
