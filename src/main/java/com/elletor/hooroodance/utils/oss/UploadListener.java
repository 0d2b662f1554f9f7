/*
 * Callback for a finished batch: uploaded URLs keyed by input path, plus the failed paths.
 */
package com.elletor.hooroodance.utils.oss;

import java.util.List;
import java.util.Map;

public interface UploadListener {
    void onUploadComplete(Map<String, Object> success, List<String> faulare);
}
