/*
 * Inherits all FileProvider behavior; it adds no fields or overrides.
 */
package com.renverio.renverio.utils;

import androidx.core.content.FileProvider;

public class SjFileProvider extends FileProvider {

}
