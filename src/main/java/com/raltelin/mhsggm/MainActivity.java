/*
 * Hosts the game's web page in a WebView and connects it to the SFOnlineHelper channel SDK.
 * onCreate starts SDK initialization, and only a "success" result registers the login listener,
 * binds the WebView and loads the page. The page calls into the activity through the cocentBridge
 * JavaScript interface to log in, log out, pay and report role data. SDK results go back to the
 * page by evaluating cocent_AppSEND2js(code, payload): 200 to 202 for login events and 203 for
 * payment. Each lifecycle callback is forwarded to the SDK after the framework's own handling, and
 * Back goes through the SDK's exit flow.
 */
package com.raltelin.mhsggm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity
{
	/**
	 * Stays null until SDK initialization reports success; the login listener and payment
	 * callbacks read it only when they fire, so they rely on initialization having finished first.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private WebView webView;

	// 登录状态的监听
	private void initLoginListener()
	{
		// 注册登录监听器
		SFOnlineHelper.setLoginListener(this, new SFOnlineLoginListener()
		{

			@Override
			public void onLoginSuccess(SFOnlineUser user, Object customParams)
			{

				String uin = user.getChannelUserId();
				// Each value is URL-encoded so commas, colons and quotes cannot break the
				// comma-separated key:value list or the single-quoted JavaScript string literal;
				// for example an id "a b,c" becomes "a+b%2Cc".
				uin = URLEncoder.encode(uin);// 进行URL编码

				String sess = user.getToken();
				sess = URLEncoder.encode(sess);// 进行URL编码
				// The result has the form app:<product>,sdk:<channel>,uin:<user id>,sess:<token>,
				// and the page receives it as the second argument with code 200.
				String cocent =	"app:"+URLEncoder.encode(user.getProductCode())+",sdk:"+URLEncoder.encode(user.getChannelId())+",uin:"+uin+",sess:"+sess;

				webView.loadUrl("javascript:cocent_AppSEND2js(200,'"+cocent+"')");

			}

			@Override
			public void onLoginFailed(String desc, Object customParams)
			{
				// Failure and logout send fixed payloads; the failure description is not passed to
				// the page.
				webView.loadUrl("javascript:cocent_AppSEND2js(201,1)");
			}

			@Override
			public void onLogout(Object customParams)
			{
				webView.loadUrl("javascript:cocent_AppSEND2js(202,1)");

			}
		});
	}

	private void initView()
	{
		WebSettings webSettings = webView.getSettings();
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setSupportZoom(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setGeolocationEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		// Only methods annotated with @JavascriptInterface are reachable from the page as
		// window.cocentBridge; they run on a WebView thread, not the UI thread.
		webView.addJavascriptInterface(this, "cocentBridge");
		webView.setWebViewClient(new WebViewClient()
		{
			//Notify the host application to update its visited links database.
			@Override
			public void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
			{
				super.doUpdateVisitedHistory(view, url, isReload);
			}

			@Override

			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
			{
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Loading is halted after an error so the page does not keep waiting on the failed
				// request.
				view.stopLoading();
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
			{
				// 证书错误时取消加载
				super.onReceivedSslError(view, handler, error);

			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
					// The default result lets the WebView load the link itself instead of handing
					// it to another app.
					return super.shouldOverrideUrlLoading(view, url);

			}
		});
		webView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int newProgress)
			{
				// Progress reaches 100 when the page has finished loading; this is only logged.
				if (newProgress == 100)
				{
					Log.i("打印日志","加载完成");
				}
			}
		});
		webView.loadUrl("https://zgml.cdn.aly.7yao.net/xygj_wsw_ily_gm/client/publish/index_yj_ilygm117.html");
	}

	/**
	 * 解析js传入的订单信息（price、itemName、count、callBackInfo）并调用SDK支付，结果返回给js.
	 */
	@JavascriptInterface
	public void payItem(String msg)
	{

		try
		{
			// A missing key, or a non-numeric price or count, throws JSONException before the SDK
			// is called, so no payment starts and the page gets no 203 reply. Example input:
			// {"price":600,"itemName":"gems","count":1,"callBackInfo":"order-1"}.
			JSONObject obj = new JSONObject(msg);
			// 调用SDK支付方法
			SFOnlineHelper.pay(MainActivity.this, obj.getInt("price"), obj.getString("itemName"),
					obj.getInt("count"), obj.getString("callBackInfo"), "", new SFOnlinePayResultListener()
					{
						@Override
						public void onSuccess(String msg)
						{
							showToastTips("支付成功  ");
							// Code 203 carries 0 for success and 1 for failure; onOderNo is empty,
							// so the order number never reaches the page.
							webView.loadUrl("javascript:cocent_AppSEND2js(203,0)");

						}

						@Override
						public void onOderNo(String orderNo)
						{
						}

						@Override
						public void onFailed(String msg)
						{
							webView.loadUrl("javascript:cocent_AppSEND2js(203,1)");

							showToastTips("支付失败  ");

						}
					});
		} catch (JSONException e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * 将js传入的角色信息转交给SDK，type: 1 创建角色, 2 升级, 3 进入服务器
	 * */
	@JavascriptInterface
	public void updateRoleData(final String msg)
	{

		try
		{
			JSONObject obj = new JSONObject(msg);
			// A fresh object holds only the ten role fields, so extra keys such as type are
			// dropped; every one of them must be present, or the whole report is skipped.
			JSONObject object = new JSONObject();
			object.put("roleId", obj.getInt("roleId"));
			//角色id
			object.put("roleName", obj.getString("roleName"));
			//角色名称
			object.put("roleLevel", obj.getInt("roleLevel"));
			//角色等级
			object.put("zoneId", obj.getInt("zoneId"));
			//合作商角色服务器区ID
			object.put("zoneName", obj.getString("zoneName"));
			//合作商角色服务器区名
			object.put("balance", obj.getInt("balance"));
			//拥有虚拟币，比如：金子
			object.put("vip", obj.getInt("vip"));
			//VIP等级
			object.put("partyName", obj.getString("partyName"));
			//所属帮派
			object.put("roleCTime", obj.getString("roleCTime"));
			//创建时间
			object.put("roleLevelMTime", obj.getString("roleLevelMTime"));//角色等级变更时间

			int type = obj.getInt("type");
			// type picks the SDK event name; any value other than 1, 2 or 3 sends nothing.
			if (type == 1)
				SFOnlineHelper.setData(MainActivity.this, "createrole", object.toString());
			else if (type == 2)
			SFOnlineHelper.setData(MainActivity.this, "levelup", object.toString());
			else if (type == 3)
				SFOnlineHelper.setData(MainActivity.this, "enterServer", object.toString());

		} catch (JSONException e)
		{
			e.printStackTrace();
		}

	}

	@JavascriptInterface
	public void setRoleData(String msg)
	{

		try
		{
			JSONObject obj = new JSONObject(msg);
			// getString also accepts numeric JSON values and returns them as text, so roleId may
			// arrive as either 42 or "42".
			SFOnlineHelper.setRoleData(this, obj.getString("roleId"), obj.getString("roleName"), obj.getString("roleLevel"), obj.getString("zoneId"),
					obj.getString("zoneName"));

		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void login()
	{
		// Nothing is returned here; the outcome arrives later through the listener registered in
		// initLoginListener.
		SFOnlineHelper.login(this, "Login");
	}
	@JavascriptInterface
	public void logout()
	{
		SFOnlineHelper.logout(this, "LoginOut");
	}

	public void showToastTips(String desc)
	{
		Toast.makeText(MainActivity.this, desc, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onBackPressed()
	{
			// super is not called, so Back never closes the activity directly; it closes only when
			// the SDK reports exit or the user confirms the fallback dialog.
			SFOnlineHelper.exit(MainActivity.this, new SFOnlineExitListener()
			{
				@Override
				public void onNoExiterProvide()
				{
					// SDK未提供退出界面时显示自己的确认对话框
					AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
					// The dialog has only an exit button; dismissing it any other way leaves the
					// game running.
					builder.setTitle("确定退出游戏吗");
					builder.setPositiveButton("退出", new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							finish();
						}
					});
					builder.show();

				}
				@Override
				public void onSDKExit(boolean exit)
				{
					if (exit)
						finish();
				}
			});
	}
	//调用SDK初始化方法
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		//初始化游戏
		SFOnlineHelper.onCreate(this, new SFOnlineInitListener(){

			@Override
			public void onResponse(String result, String msg)
			{
				//初始化带回成功则初始化登录接口，否则给出提示信息
				if (result.equalsIgnoreCase("success"))
				{
					//注册登录回调函数
					initLoginListener();
					// The WebView is bound and loaded only on success, so "fail" or any other
					// result leaves the page unloaded.
					webView = findViewById(R.id.wb);
					initView();

				} else if (result.equalsIgnoreCase("fail"))
				{
					Log.i("渠道初始化失败,原因：", msg);
				}
			}});
	}

	//调用SDK销毁方法
	@Override
	public void onDestroy()
	{
		// Framework handling runs before the SDK is notified, the same order every forwarding
		// method below keeps.
		super.onDestroy();
		SFOnlineHelper.onDestroy(this);

	}
	//调用SDK暂停方法
	@Override
	public void onPause()
	{
		super.onPause();
		SFOnlineHelper.onPause(this);
	}
	//调用SDK重启方法
	@Override
	public void onRestart()
	{
		super.onRestart();
		SFOnlineHelper.onRestart(this);
	}
	//调用SDK恢复方法
	@Override
	public void onResume()
	{
		super.onResume();
		SFOnlineHelper.onResume(this);
	}
	//调用SDK停止方法
	@Override
	public void onStop()
	{
		super.onStop();
		SFOnlineHelper.onStop(this);

	}
	//调用SDK的页面返回结果方法
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		SFOnlineHelper.onActivityResult(this, requestCode, resultCode, data);
	}
	//调用SDK的新Intent方法
	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		SFOnlineHelper.onNewIntent(this, intent);
	}
	//调用SDK的配置变更方法
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		SFOnlineHelper.onConfigurationChanged(this, newConfig);
	}
	//调用SDK的权限申请结果方法
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		SFOnlineHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}


}
