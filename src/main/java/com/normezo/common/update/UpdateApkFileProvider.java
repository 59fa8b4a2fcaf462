/*
 * Subclasses FileProvider with no added behavior, giving the update files a provider class of
 * their own.
 */
package com.normezo.common.update;

import android.support.v4.content.FileProvider;

public class UpdateApkFileProvider extends FileProvider {
}
