/*
 * Empty abstract base for cruise task models, annotated to survive code shrinking.
 */
package com.torrelia.care.viewer.preset.model.task;

import androidx.annotation.Keep;

@Keep
public abstract class BaseCruiseTaskModel {

}
