/*
 * Starts a target package through PendingStarter after a permission dialog, an optional popup and
 * a check that the installed copy still meets the stored order info's signature and version rules.
 * onCreate leads to requestPermissionsThenContinue, then showPopupThenContinue, then
 * loadConfigAndLaunch. That last step either launches at once or hands off to downloadAndLaunch,
 * whose worker thread posts to tryInstallCachedApk, ArmInstallTask, ApkDownloader or ApkInstaller.
 * Task results come back through messageHandler, where what 1 runs verifyAndLaunch on the reported
 * path. The static package names, the static VipFlags fields and installedVersionCode are shared
 * across these steps, and views are touched only through uiHandler.
 */
package com.solrolor.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.umeng.analytics.MobclickAgent;
import com.solrolor.lib.bean.GetVerificationCodeResponse;
import com.solrolor.lib.bean.OrderInfoResponse;

import java.io.File;

import unnamed.AppInstance;
import unnamed.AppResources;
import unnamed.ApkDownloader;
import unnamed.ApkInstaller;
import unnamed.ApkPathResolver;
import unnamed.AppContextProvider;
import unnamed.ArmInstallTask;
import unnamed.CacheManager;
import unnamed.CachedPackageInfo;
import unnamed.ComponentRegistry;
import unnamed.FileUtils;
import unnamed.FileHasher;
import unnamed.MemberDialog;
import unnamed.MessageCodec;
import unnamed.NameCodec;
import unnamed.OrderInfoStore;
import unnamed.PendingStarter;
import unnamed.PermissionDialog;
import unnamed.PermissionHelper;
import unnamed.PopupDialog;
import unnamed.PopupHelper;
import unnamed.PrefsHelper;
import unnamed.ReportCodec;
import unnamed.ReportConstants;
import unnamed.ResultListener;
import unnamed.SetupHelper;
import unnamed.SignatureChecker;
import unnamed.StringDecoder;
import unnamed.StringTable;
import unnamed.TagCodec;
import unnamed.TargetResolver;
import unnamed.VipFlags;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class DoubleOpenActivity extends Activity {
	/**
	 * Set by showPopupThenContinue and read by every worker thread afterwards; being static, it
	 * keeps its value across instances of this activity.
	 */
	public static String	targetPackage	= "";
	/**
	 * Signature, version and cached-APK handling run only when targetPackage equals this value,
	 * and tryInstallCachedApk rejects any cached APK whose parsed name differs from it.
	 */
	public static String	expectedPackage	= "";


	/**
	 * Returns 0 when the target is not installed or the lookup throws, so getInstallAction then
	 * treats it as below any positive minver.
	 */
	public int getInstalledVersionCode() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(targetPackage, 0);
			return info.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}


	/**
	 * Built during construction on the main thread, so runnables posted here from worker threads
	 * run where views may be touched.
	 */
	final Handler uiHandler = new Handler();

	TextView serviceButton;
	TextView closeButton;

	final String placeholder = "";

	TextView messageView;

	ApkInstaller installTask;
	ArmInstallTask armInstallTask;

	/**
	 * Cached by loadConfigAndLaunch before any install decision, because getInstallAction compares
	 * against this field rather than querying again.
	 */
	int installedVersionCode = 0;
	String loadingMessage = "";
	/**
	 * These flags stop the permission and popup dialogs from being shown again when their
	 * callbacks re-enter the chain in this instance.
	 */
	private boolean permissionsGranted = false;
	private boolean popupShown = false;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(AppResources.LayoutResources.activity_double_open);

		// Entry into the permission, popup, config and launch chain; the views are not bound until
		// loadConfigAndLaunch runs.
		requestPermissionsThenContinue();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	// Returns 0 when no reinstall is needed, otherwise the variant (1 or 2) to install
	private int getInstallAction(String srcPath) {
		// isTrustedDevice is compared with isSignatureMatch below, so an install is needed
		// whenever the two disagree.
		boolean isTrustedDevice = SignatureChecker.isTrustedDevice();

		boolean isSignatureMatch = SignatureChecker.matchesSignature(srcPath);

		boolean hasVersionConflict = false;
		OrderInfoResponse info = OrderInfoStore.getOrderInfo(this);
		if (info != null) {
			int useser = info.getUseser();
			int minver = info.getMinver();
			int maxver = info.getMaxver();
			// useser 1 forces a reinstall regardless of versions.
			if (useser == 1) {
				hasVersionConflict = true;
			}
			// A target that is not installed has version 0, so any positive minver marks a
			// conflict here.
			if (minver > 0 && installedVersionCode < minver) {
				hasVersionConflict = true;
			}
			if (maxver > 0 && installedVersionCode >= maxver) {
				hasVersionConflict = true;
			}
		}

		// Example: trusted true, match true, no conflict gives 0; trusted true, match false gives
		// 1; trusted false, match false, maxver 300 with installed 300 gives 2 through the
		// conflict.
		return (isTrustedDevice != isSignatureMatch || hasVersionConflict) ? (isTrustedDevice ? 1 : 2) : 0;
	}

	/**
	 * Same device-versus-signature test as getInstallAction without the order-info limits, so
	 * version conflicts alone return 0 here.
	 */
	private int getMismatchAction(String srcPath) {
		boolean isTrustedDevice = SignatureChecker.isTrustedDevice();
		boolean isSignatureMatch = SignatureChecker.matchesSignature(srcPath);
		if (isTrustedDevice != isSignatureMatch) {
			return isTrustedDevice ? 1 : 2;
		}
		return 0;
	}

	// Uses a previously copied APK if it exists and still fits the order's version limits
	private boolean tryInstallCachedApk(String expectedPkg, int archType) {
		String apkPath = ApkPathResolver.getApkPath(this, expectedPkg, archType);
		File apkFile = new File(apkPath);
		// A missing or empty copy returns false so the caller falls back to ArmInstallTask or
		// ApkDownloader.
		if (!apkFile.exists() || apkFile.length() <= 0) {
			return false;
		}
		try {
			PackageParser.Package pkg = null;
			try {
				// A parse failure leaves pkg null, which the else branch below turns into false.
				pkg = ComponentRegistry.parsePackage(apkFile);
			} catch (Throwable e) {
				e.printStackTrace();
			}
			if (pkg != null && pkg.packageName != null) {
				if (!pkg.packageName.equals(expectedPackage)) {
					return false;
				}
				OrderInfoResponse info = OrderInfoStore.getOrderInfo(this);
				if (info != null) {
					int minver = info.getMinver();
					// Example: minver 100 and a cached versionCode of 90 rejects the copy; maxver
					// 100 rejects 100 and above.
					if (minver > 0 && pkg.mVersionCode < minver) {
						return false;
					}
					int maxver = info.getMaxver();
					if (maxver > 0 && pkg.mVersionCode >= maxver) {
						return false;
					}
					int useser = info.getUseser();
					if (useser == 1) {
						return false;
					}
				}
			} else {
				return false;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// verifyAndLaunch runs on its own thread; returning true tells callers not to start an
		// install task as well.
		verifyAndLaunch(apkPath);
		return true;
	}

	private void requestPermissionsThenContinue() {
		// Re-entered from the dialog's result 1 and from onActivityResult on request 9999 or
		// result 1000; result 2 only asks for system permissions and does not continue by itself.
		if (PermissionHelper.getState() == PermissionHelper.State.NEEDED && !permissionsGranted) {
			PermissionDialog permissionDialog = new PermissionDialog(AppInstance.getInstance().getContext(), this);
			permissionDialog.setListener(new ResultListener() {
				@Override
				public void onResult(int result) {
					if (result == 1) {
						permissionsGranted = true;
						requestPermissionsThenContinue();
					} else if (result == 2) {
						PermissionHelper.requestPermission(DoubleOpenActivity.this);
					}
				}
			});
			permissionDialog.start(-13);
		} else {
			showPopupThenContinue();
		}
	}

	private void showPopupThenContinue() {
		// Resolved before the popup check because the popup's label and every later step read
		// targetPackage.
		targetPackage = TargetResolver.resolve(this);
		try {
			OrderInfoResponse info = OrderInfoStore.getOrderInfo(this);
			// The popup needs ispop 1, the preference enabled, no stored shown mark and no
			// acceptance in this instance; any other case continues straight on.
			if (info != null && info.getIspop() == 1 && PrefsHelper.isPopupEnabled(this)
					&& !PopupHelper.isShown(this) && !popupShown) {
				// The label is looked up only once SetupHelper reports ready; otherwise the dialog
				// gets an empty name.
				String appName = SetupHelper.isReady() ? getAppLabel(this, targetPackage) : "";
				PopupDialog popupDialog = new PopupDialog(AppInstance.getInstance().getContext(), this, appName);
				popupDialog.setListener(new ResultListener() {
					@Override
					public void onResult(int result) {
						if (result == 1) {
							popupShown = true;
							loadConfigAndLaunch();
						} else if (result == 2) {
							// Result 2 only stores the shown mark and does not continue the chain.
							PopupHelper.markShown(DoubleOpenActivity.this);
						}
					}
				});
				popupDialog.show(-13);
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		loadConfigAndLaunch();
	}

	private void loadConfigAndLaunch() {
		try {
			OrderInfoResponse info = OrderInfoStore.getOrderInfo(this);
			if (info != null) {
				int armtype = info.getArmtype();
				// Only 1 or 2 overwrite VipFlags.armType; any other value keeps the static value
				// from an earlier run.
				if (armtype == 1 || armtype == 2) {
					VipFlags.armType = info.getArmtype();
				}
				// ishh 1 turns hhEnabled off and any other value turns it on; skipoat nonzero
				// turns skipOat on.
				if (info.getIshh() == 1) {
					VipFlags.hhEnabled = false;
				} else {
					VipFlags.hhEnabled = true;
				}
				if (info.getSkipoat() == 0) {
					VipFlags.skipOat = false;
				} else {
					VipFlags.skipOat = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (VipFlags.hhEnabled) {
			loadingMessage = "";
		} else {
			loadingMessage = "";
		}

		// Views are bound here, so showError and showStatus only work after this method has run
		// once; onActivityResult with request 1111 re-enters and binds them again.
		closeButton = this.findViewById(AppResources.IdResources.txtBiantai);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		serviceButton = this.findViewById(AppResources.IdResources.txtKefu);
		serviceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CustomerServiceActivity.launch(DoubleOpenActivity.this);
			}
		});

		messageView = this.findViewById(AppResources.IdResources.txtMain);

		// Must be set before the getInstallAction call below and before downloadAndLaunch reads it
		// on its thread.
		installedVersionCode = getInstalledVersionCode();

		CachedPackageInfo cachedInfo = CacheManager.getInstance().findInfo(targetPackage);
		// No cache entry takes the first-time path, where a verify failure aborts with an error.
		if (cachedInfo == null) {
			downloadAndLaunch(false);
			return;
		}

		// A device-versus-signature disagreement takes the retry path, which tolerates verify
		// failures.
		if (targetPackage.equals(expectedPackage) && getMismatchAction(cachedInfo.apkPath) != 0) {
			downloadAndLaunch(true);
			return;
		}

		// Example: cached minVersion 50, installed 60 and getInstallAction 0 retries; cached
		// minVersion 0 or an uninstalled target skips this branch.
		if (targetPackage.equals(expectedPackage) && installedVersionCode > 0 && cachedInfo.minVersion > 0
				&& cachedInfo.minVersion < installedVersionCode
				&& getInstallAction(getSourceDir(this, targetPackage)) == 0) {
			downloadAndLaunch(true);
			return;
		}

		// Direct launch without verification; finishAfterDelay finishes this activity afterwards.
		Intent launchIntent = AppInstance.getInstance().getLaunchIntent(targetPackage, 0);
		if (launchIntent != null) {
			PendingStarter.get().start(launchIntent, 0);
			finishAfterDelay();
		} else {
			showError(MemberDialog.xorDecode(placeholder));

			MobclickAgent.reportError(this, NameCodec.decode(placeholder) + targetPackage
					+ MemberDialog.xorDecode(placeholder) + ReportConstants.MODEL + NameCodec.decode(placeholder)
					+ ReportConstants.MANUFACTURER + MemberDialog.xorDecode(placeholder) + ReportConstants.RELEASE);
		}

	}

	/**
	 * The thread only posts to uiHandler, so SetupHelper.prepare and finish both run on the main
	 * thread, with prepare first when setup is not ready.
	 */
	private void finishAfterDelay() {
		new Thread(MemberDialog.xorDecode(placeholder)) {
			@Override
			public void run() {
				try {
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							if (!SetupHelper.isReady()) {
								SetupHelper.prepare();
							}
							DoubleOpenActivity.this.finish();
						}
					});
				} catch (Exception ignored) {
				}
			}
		}.start();
	}

	/**
	 * retry changes the status text and lets a failed verifyFile fall through to copying and
	 * launching instead of aborting.
	 */
	private void downloadAndLaunch(final boolean retry) {
		new Thread(MemberDialog.xorDecode(placeholder)) {
			@Override
			public void run() {
				try {
					final String srcPath = getSourceDir(DoubleOpenActivity.this, targetPackage);
					if (targetPackage.equals(expectedPackage)) {
						// With storage present, variant 1 is always used, either from the cached
						// copy or through ArmInstallTask, without the signature checks below.
						if (SetupHelper.hasStorage(DoubleOpenActivity.this)) {
							uiHandler.post(new Runnable() {
								@Override
								public void run() {
									if (!tryInstallCachedApk(targetPackage, 1)) {
										armInstallTask = new ArmInstallTask(DoubleOpenActivity.this, messageHandler, targetPackage, 1);
										armInstallTask.start(-13);
									}
								}
							});
							return;
						}

						// Actions 1 and 2 differ only in the variant passed on; armType 1 tries
						// the cached APK, then ArmInstallTask when hhEnabled or ApkDownloader
						// otherwise, and other armType values use ApkInstaller.
						int installAction = getInstallAction(srcPath);
						if (installAction == 1) {
							uiHandler.post(new Runnable() {
								@Override
								public void run() {
									if (VipFlags.armType == 1) {
										if (!tryInstallCachedApk(targetPackage, 1)) {
											if (VipFlags.hhEnabled) {
												armInstallTask = new ArmInstallTask(DoubleOpenActivity.this, messageHandler, targetPackage, 1);
												armInstallTask.start(-13);
											} else {
												showStatus(loadingMessage);
												// ApkDownloader is not stored in a field, so
												// onDestroy cannot cancel it; its result arrives
												// through messageHandler.
												new ApkDownloader(DoubleOpenActivity.this, messageHandler, targetPackage, 1).start();
											}
										}
									} else {
										installTask = new ApkInstaller(DoubleOpenActivity.this, targetPackage, 1);
										installTask.start(-13);
									}
								}
							});
							return;
						} else if (installAction == 2) {
							uiHandler.post(new Runnable() {
								@Override
								public void run() {
									if (VipFlags.armType == 1) {
										if (!tryInstallCachedApk(targetPackage, 2)) {
											if (VipFlags.hhEnabled) {
												armInstallTask = new ArmInstallTask(DoubleOpenActivity.this, messageHandler, targetPackage, 2);
												armInstallTask.start(-13);
											} else {
												showStatus(loadingMessage);
												new ApkDownloader(DoubleOpenActivity.this, messageHandler, targetPackage, 2).start();
											}
										}
									} else {
										installTask = new ApkInstaller(DoubleOpenActivity.this, targetPackage, 2);
										installTask.start(-13);
									}
								}
							});
							return;
						}
					}

					if (!retry) {
						showStatus(loadingMessage);
					} else {
						showStatus(AppContextProvider.decode(placeholder));
					}

					// A negative result means verification failed; with retry set, a failure is
					// not stopped here.
					int verifyResult = CacheManager.getInstance().verifyFile(srcPath, 2);
					if (verifyResult < 0 && !retry) {
						showError(GetVerificationCodeResponse.decode(placeholder));

						MobclickAgent.reportError(DoubleOpenActivity.this, AppContextProvider.decode(placeholder)
								+ targetPackage + GetVerificationCodeResponse.decode(placeholder)
								+ ReportConstants.MODEL + AppContextProvider.decode(placeholder)
								+ ReportConstants.MANUFACTURER + GetVerificationCodeResponse.decode(placeholder)
								+ ReportConstants.RELEASE + AppContextProvider.decode(placeholder) + verifyResult);
						return;
					}

					// Keep a copy of the installed APK; drop it if the copy's hash differs
					if (targetPackage.equals(expectedPackage)) {
						boolean sigMatch = SignatureChecker.matchesSignature(srcPath);
						String srcHash = FileHasher.hash(new File(srcPath));
						// Variant 1 when the signature matches and 2 otherwise, the same archType
						// that tryInstallCachedApk reads to find the copy.
						String dstPath = ApkPathResolver.getApkPath(DoubleOpenActivity.this, targetPackage, sigMatch ? 1 : 2);
						File dstFile = new File(dstPath);
						// mkdirs creates the whole path, the final name included, as directories
						// so the parents exist; the delete then removes the final entry before the
						// copy.
						dstFile.mkdirs();
						if (dstFile.exists()) {
							dstFile.delete();
						}
						FileUtils.copyFile(srcPath, dstPath);
						if (!srcHash.equals(FileHasher.hash(dstFile))) {
							dstFile.delete();
						}
					}

					// On success this finishes immediately, without the SetupHelper step that
					// finishAfterDelay runs.
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							Intent launchIntent = AppInstance.getInstance().getLaunchIntent(targetPackage, 0);
							if (launchIntent != null) {
								PendingStarter.get().start(launchIntent, 0);
								DoubleOpenActivity.this.finish();
							} else {
								showError(StringDecoder.decode(placeholder));

								MobclickAgent
										.reportError(DoubleOpenActivity.this, StringTable.xorDecode(placeholder)
												+ targetPackage + StringDecoder.decode(placeholder)
												+ ReportConstants.MODEL + StringTable.xorDecode(placeholder)
												+ ReportConstants.MANUFACTURER + StringDecoder.decode(placeholder)
												+ ReportConstants.RELEASE);
							}
						}
					});

				} catch (Exception e) {
					e.printStackTrace();
					MobclickAgent.reportError(DoubleOpenActivity.this, e);
					showError(AppContextProvider.decode(placeholder));
				}
			}
		}.start();
	}

	/**
	 * Reached from tryInstallCachedApk and from messageHandler; unlike downloadAndLaunch, a failed
	 * verifyFile always stops the launch here.
	 */
	private void verifyAndLaunch(final String path) {
		new Thread(NameCodec.decode(placeholder)) {
			@Override
			public void run() {
				try {
					showStatus(loadingMessage);

					int verifyResult = CacheManager.getInstance().verifyFile(path, 2);
					if (verifyResult < 0) {
						showError(MessageCodec.decode(placeholder));

						MobclickAgent.reportError(DoubleOpenActivity.this, ReportCodec.decode(placeholder)
								+ targetPackage + MessageCodec.decode(placeholder) + ReportConstants.MODEL
								+ ReportCodec.decode(placeholder) + ReportConstants.MANUFACTURER
								+ MessageCodec.decode(placeholder) + ReportConstants.RELEASE
								+ ReportCodec.decode(placeholder) + verifyResult);
						return;
					}

					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							Intent launchIntent = AppInstance.getInstance().getLaunchIntent(targetPackage, 0);
							if (launchIntent != null) {
								PendingStarter.get().start(launchIntent, 0);
								DoubleOpenActivity.this.finish();
							} else {
								showError(StringDecoder.decode(placeholder));

								MobclickAgent.reportError(DoubleOpenActivity.this,
										TagCodec.decode(placeholder) + targetPackage
												+ StringDecoder.decode(placeholder) + ReportConstants.MODEL
												+ TagCodec.decode(placeholder) + ReportConstants.MANUFACTURER
												+ StringDecoder.decode(placeholder) + ReportConstants.RELEASE);
							}
						}
					});

				} catch (Exception e) {
					e.printStackTrace();
					MobclickAgent.reportError(DoubleOpenActivity.this, e);
					showError(MessageCodec.decode(placeholder));
				}
			}
		}.start();
	}

	/**
	 * what 1 carries the APK path in obj for verifyAndLaunch, what 2 shows an error and other
	 * codes are ignored; the no-argument Handler binds to the constructing main thread.
	 */
	private final Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				verifyAndLaunch(msg.obj.toString());
				break;
			case 2:
				showError(TagCodec.decode(placeholder));
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Returns an empty label when the package lookup throws; the label is loaded with
	 * AppInstance's PackageManager, not the one from context.
	 */
	public static String getAppLabel(Context context, String packageName) {
		String label = "";
		try {
			label = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo
					.loadLabel(AppInstance.getInstance().getPackageManager()).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return label.isEmpty() ? "" : label;
	}

	/**
	 * Returns an empty string when the package is not installed, and callers pass that on to the
	 * signature and verify checks.
	 */
	public static String getSourceDir(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo.sourceDir;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Shows only the close button and hides the message, the reverse of showError.
	 */
	private void showProgress() {
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				closeButton.setVisibility(View.VISIBLE);
				serviceButton.setVisibility(View.GONE);
				messageView.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Error state: the customer service button and message are visible and the close button
	 * hidden; safe to call from worker threads since it posts.
	 */
	private void showError(final String message) {
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				closeButton.setVisibility(View.GONE);
				serviceButton.setVisibility(View.VISIBLE);
				messageView.setVisibility(View.VISIBLE);
				messageView.setText(message);
			}
		});
	}

	/**
	 * Status state hides both buttons so only the message shows while work is running.
	 */
	private void showStatus(final String message) {
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				closeButton.setVisibility(View.GONE);
				serviceButton.setVisibility(View.GONE);
				messageView.setVisibility(View.VISIBLE);
				messageView.setText(message);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code and result code are checked separately, so request 9999 with result
		// 1000 runs requestPermissionsThenContinue twice.
		if (requestCode == 9999) {
			requestPermissionsThenContinue();
		} else if (requestCode == 1111) {
			loadConfigAndLaunch();
		}
		switch (resultCode) {
		case 1000:
			requestPermissionsThenContinue();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Either field stays null when its task never started, so each is checked before cancel.
		if (armInstallTask != null) {
			armInstallTask.cancel();
		}
		if (installTask != null) {
			installTask.cancel();
		}
	}
}
