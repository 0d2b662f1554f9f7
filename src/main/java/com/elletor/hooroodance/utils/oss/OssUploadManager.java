/*
 * Uploads a batch of local files to the object storage host given by OssConstants.endpoint() and
 * reports one combined result to a listener. getInstance keeps one manager and replaces it when
 * the endpoint changes. The constructor builds an OSS client whose credentials come from
 * credetialProvider, which fetches a temporary token from the app's server. setDatas starts a
 * batch: it cancels the previous tasks, resets the shared counters and collections, and counts
 * http/https entries as already uploaded. It starts one async put per local file, and each
 * callback records a URL or a failure and fires the listener once every entry is accounted for.
 */
package com.elletor.hooroodance.utils.oss;

import static com.elletor.hooroodance.utils.oss.OssConstants.BUCKET_NAME;
import static com.elletor.hooroodance.utils.oss.OssConstants.ENDPOINT;
import static com.elletor.hooroodance.utils.oss.OssConstants.OSS_URL;

import android.util.Pair;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.ext.LogExtKt;
import com.elletor.hooroodance.http.RequestRepository;
import com.elletor.watch.base.AppContext;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public class OssUploadManager {

    private static OssUploadManager instance;
    private OSS oss;
    private final String endpoint = OssConstants.endpoint();
    private UploadListener uploadListener;

    /**
     * 当前上传的个数
     */
    private AtomicInteger number = new AtomicInteger(0);
    /**
     * Counts the entries that are already remote URLs and are not uploaded; number counts finished
     * uploads, whether they succeeded or failed.
     */
    private AtomicInteger unUpload = new AtomicInteger(0);
    /**
     * Maps each input path to its remote URL. For URL entries the key and the value are the same
     * string.
     */
    private Map<String, Object> success = new HashMap<>();
    private List<String> failure = new ArrayList<>();
    private List<OSSAsyncTask> ossAsyncTasks;
    /**
     * Identifies the current batch; read and written only while holding this manager's lock.
     */
    private int batch;


    OkHttpClient.Builder client;

    public OssUploadManager() {
        ossAsyncTasks = new ArrayList<>();
        // 初始化OSS
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(20 * 1000); // 连接超时
        conf.setSocketTimeout(20 * 1000); // socket超时
        // Timeouts are in milliseconds, so 20 * 1000 gives 20 seconds.
        conf.setMaxConcurrentRequest(9); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        // The credetialProvider field is declared below, but field initializers run before the
        // constructor body, so it is already set here.
        oss = new OSSClient(AppContext.INSTANCE.getContext(), endpoint, credetialProvider, conf);

    }

    public static OssUploadManager getInstance() {
        // A new client once the host setting (TestHostAc) has changed.
        if (null == instance || !instance.endpoint.equals(OssConstants.endpoint())) {
            instance = new OssUploadManager();
        }
        return instance;
    }


    /**
     * 上传数据
     */
    public synchronized void setDatas(final List<Pair<String, String>> paths, UploadListener uploadListener) {
        // Starting a new batch cancels the previous one and resets the shared counters; late
        // callbacks from an old batch are ignored.
        this.uploadListener = uploadListener;
        // Each callback captures this number and drops its result if a later setDatas call has
        // since incremented batch.
        final int currentBatch = ++batch;
        // Cancelling before the list is cleared matters, because once cleared the old tasks can no
        // longer be reached.
        cancleTasks();
        ossAsyncTasks.clear();

        number.set(0);
        unUpload.set(0);
        success.clear();
        failure.clear();
        for (final Pair<String, String> path : paths) {
            // Remote URLs are not uploaded and map to themselves in success.
            if (path.first.startsWith("http:") || path.first.startsWith("https:")) {
                unUpload.incrementAndGet();
                success.put(path.first, path.first);
                // setDatas holds the lock, so no upload callback can run during this loop and
                // number stays 0. The check passes only when every entry is a URL, at the last
                // one. For example, two URL entries give 0+2==2, and the listener fires
                // synchronously. An empty list never fires the listener.
                if (number.intValue() + unUpload.intValue() == paths.size()) {
                    uploadListener.onUploadComplete(success, failure);
                }
            } else {
                File file = new File(path.first);
                int dotIndex = file.getName().lastIndexOf(".");
                // The extension keeps its dot: "clip.mp4" gives ".mp4" and a key like
                // "video/<uuid>.mp4", while a name without a dot gives no extension.
                String extension = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
                String objectKey = path.second + "/" + UUID.randomUUID().toString() + extension;
                // metadata 在objectKey中还原调用接口返回值
                ObjectMetadata metadata = new ObjectMetadata();
                try {
                    // Paths are URL-encoded to fit in metadata. The callbacks decode them back, so
                    // success and failure are keyed by the original path.
                    metadata.addUserMetadata("filePath", URLEncoder.encode(file.getPath(),"UTF-8"));
                    metadata.addUserMetadata("fileName", URLEncoder.encode(file.getName(),"UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                metadata.addUserMetadata("objectKey",objectKey);

                ObjectMetadata metadata1 = new ObjectMetadata();
                metadata1.setContentEncoding("UTF-8");
                metadata1.setContentType("application/octet-stream");
                try {
                    metadata1.setContentMD5(BinaryUtil.calculateBase64Md5(path.first));
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                }
                // The object key decides the stored name. The file is read from its local path
                // when the SDK runs the request.
                PutObjectRequest put = new PutObjectRequest(BUCKET_NAME,
                        objectKey, file.getPath());
                put.setMetadata(metadata);
                // 异步上传时可以设置进度回调
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize,
                                           long totalSize) {
                    }
                });
                // Callbacks run on SDK worker threads; they update the shared collections and
                // counters only while holding this manager's lock.
                OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Callbacks arrive on SDK worker threads, and they wait here until a
                        // running setDatas releases the lock.
                        synchronized (OssUploadManager.this) {
                            if (currentBatch != batch) {
                                return;
                            }
                            number.incrementAndGet();
                            // 请求成功
                            ObjectMetadata metadata = request.getMetadata();
                            String filePath = metadata.getUserMetadata().get("filePath");
                            LogExtKt.logI(filePath,"OssUploadManager onSuccess "+path.second);
                            try {
                                // The stored URL is ossUrl() plus the key, so an endpoint "H"
                                // yields "Hoss/video/<uuid>.mp4".
                                success.put(URLDecoder.decode(filePath, "UTF-8")
                                        , OssConstants.ossUrl() + request.getObjectKey());
                            } catch (UnsupportedEncodingException e) {
                                // If decoding fails, the fallback records the still-encoded path
                                // with the bare object key, not a full URL.
                                success.put(filePath, request.getObjectKey());
                                e.printStackTrace();
                            }
                            LogExtKt.logI("num:"+number.intValue()+"; unUpload:"+unUpload.intValue()+";size:"+paths.size(),"OssUploadManager onSuccess "+path.second);
                            // Example: three paths, one of them a URL. unUpload is 1, and when the
                            // second file finishes number is 2, so 2+1==3 fires the listener. It
                            // receives the live collections, which the next setDatas clears.
                            if(number.intValue() + unUpload.intValue() == paths.size()){
                                number.set(0);
                                unUpload.set(0);
                                OssUploadManager.this.uploadListener.onUploadComplete(success, failure);
                            }
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        synchronized (OssUploadManager.this) {
                            if (currentBatch != batch) {
                                return;
                            }
                            // Failures count toward completion, so the listener still fires when
                            // every upload fails.
                            number.incrementAndGet();
                            // 请求异常
                            ObjectMetadata metadata = request.getMetadata();
                            String filePath = metadata.getUserMetadata().get("filePath");
                            LogExtKt.logI(filePath,"OssUploadManager onFailure "+path.second);
                            try {
                                failure.add(URLDecoder.decode(filePath,"UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                failure.add(filePath);
                                e.printStackTrace();
                            }
                            LogExtKt.logI("num:"+number.intValue()+"; unUpload:"+unUpload.intValue()+";size:"+paths.size(),"OssUploadManager failure "+path.second);
                            if(number.intValue() + unUpload.intValue() == paths.size()){
                                number.set(0);
                                unUpload.set(0);
                                OssUploadManager.this.uploadListener.onUploadComplete(success, failure);
                            }
                        }
                    }
                });
                // The task is kept so that the next setDatas can cancel it.
                ossAsyncTasks.add(task);
            }
        }

    }

    /**
     * Cancels each listed task whatever its state, but leaves the list itself intact. setDatas
     * clears it right afterwards.
     */
    public void cancleTasks() {
        if (ossAsyncTasks == null || ossAsyncTasks.size() == 0) {
            return;
        }
        for (OSSAsyncTask task : ossAsyncTasks) {
            if (task.isCompleted()) {
                task.cancel();
            } else {
                task.cancel();
            }
        }
    }

    private String formAliPath(PutObjectRequest request) {
        return "http://" + request.getBucketName() + "." + ENDPOINT + "/" + request.getObjectKey();
    }

    /**
     * The SDK calls this when it needs credentials. It posts to "system/getOssToken" and expects
     * JSON with code 0 and a data object with AccessKeyId, AccessKeySecret, SecurityToken and
     * Expiration.
     */
    private OSSCredentialProvider credetialProvider = new OSSFederationCredentialProvider() {
        @Override
        public OSSFederationToken getFederationToken() {
            try {
                String response = RequestRepository.INSTANCE.postEncryptJson("system/getOssToken").executeString();
                JSONObject data = JSONObject.parseObject(response);
                int code = data.getIntValue("code");
                if (0 == code) {
                    JSONObject body = data.getJSONObject("data");
                    String ak = body.getString("AccessKeyId");
                    String sk = body.getString("AccessKeySecret");
                    String token = body.getString("SecurityToken");
                    String expiration = body.getString("Expiration");
                    return new OSSFederationToken(ak, sk, token, expiration);
                } else {
                    // A non-zero code throws a ClientException. The catch below handles it like
                    // any parse or network error, printing it and returning null.
                    String msg = data.getString("msg");
                    ClientException clientException = new ClientException("msg: "+ msg);
                    throw clientException;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }
    };
}
