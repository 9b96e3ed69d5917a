/*
 * Builds a full-screen screen that lists Linux shell commands and vi keys with short Japanese
 * descriptions, grouped under bracketed headings. onCreate stacks a title TextView over a ListView
 * and fills the ListView from a fixed list of strings through an ArrayAdapter. onResume and
 * onPause share the window field so that the screen stays awake only while the activity is in the
 * foreground. The options menu adds items with ids 1 to 3, and onOptionsItemSelected switches on
 * those same ids. Two of the items load a web page into a WebView layout that replaces the list,
 * and the third closes the activity.
 */
package jp.eldeza.apli.linuxcommandlist;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/******************************************************************************
* Linuxコマンド一覧表示Android用Javaクラス
******************************************************************************/
public class MainActivity extends Activity {
	
	
	//-------------------------------------------
	// 1. 値の定義
	//-------------------------------------------
	
	// メインレイアウト
	private ListView lv = null;
    /**
     * Root vertical container that holds the title bar and the list; onCreate passes it to
     * setContentView as its last step.
     */
    private LinearLayout layout = null;
    
    /**
     * Assigned in onResume and read in onPause; Android always runs onResume before onPause, so
     * the keep-screen-on flag that onPause clears is the one onResume added.
     */
    private Window window = null ;

    
    //-------------------------------------------
 	// 2. メイン処理
 	//-------------------------------------------
	
	/**
	 * アクティビティ生成時処理
	 *
	 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // ステータスバー非表示
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // FLAG_FULLSCREEN hides the status bar; FLAG_FORCE_NOT_FULLSCREEN is cleared just before
        // so that it cannot keep the bar visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // 黒背景の指定
        setTheme(android.R.style.Theme_Holo);
        
        
        // レイアウトの生成
        lv = new ListView(this);
        
        layout = new LinearLayout(this);
        // A vertical LinearLayout stacks its children in the order they are added, so the title
        // added first sits above the list added after it.
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.TOP);
        
        // スクロールバーのフェードを抑制
        lv.setScrollbarFadingEnabled(false);
        
        // タイトル表示部
        TextView title_tv = new TextView(this);
        title_tv.setBackgroundColor(Color.BLACK);
        title_tv.setTextSize(20);
        
        // レイアウトへ適用
        layout.addView(title_tv);
        layout.addView(lv);
        
        // リストビューの生成
        ArrayList<String> list = new ArrayList<String>();
        
        // ★★設定値★★
        // ここでリストに値を追加する。
        list.add("【カレント（現在位置）】");
        // Strings in full-width brackets are section headings, and empty strings are blank spacer
        // rows between groups; each command row puts a full-width space between the command and
        // its description.
        list.add("cd　カレントディレクトリの移動");
        list.add("ls　カレントディレクトリ内のディレクトリ、ファイルの表示");
        list.add("ls -l　カレントディレクトリ内のディレクトリ、ファイルの詳細表示");
        list.add("pwd　カレントディレクトリの表示");
        list.add("");
        list.add("【ディレクトリ・ファイル・リンク共通】");
        list.add("chmod　パーミッション（アクセス権）の変更");
        list.add("chown　所有者またはグループの変更");
        list.add("chgrp　グループの変更");
        list.add("cp　ディレクトリ、ファイルのコピー");
        list.add("find　条件に合ったものをリアルタイムに検索する");
        list.add("locate　データベースを使って高速に検索する");
        list.add("mv　ファイルまたはディレクトリの移動");
        list.add("umask　デフォルトのパーミッションのマスク値の表示、設定");
        list.add("updatedb　locateで使用するデータベース（locatedb）を更新");
        list.add("");
        list.add("【ファイル・リンク共通】");
        list.add("file　ファイル、リンクの形式を表示");
        list.add("rm　ファイル、リンクの削除");
        list.add("");
        list.add("【ユーザー・グループ】");
        list.add("groupadd　グループの作成");
        list.add("groupdel　グループの削除");
        list.add("groups　所属グループの表示");
        list.add("passwd　パスワードの変更");
        list.add("su　別のユーザーまたはスーパーユーザーへの切替");
        list.add("useradd　ユーザーの作成");
        list.add("userdel　ユーザーの削除");
        list.add("usermod　ユーザー（内容）の変更");
        list.add("w　ログイン中ユーザーの表示");
        list.add("");
        list.add("【ディレクトリ】");
        list.add("mkdir　ディレクトリの作成");
        list.add("rmdir　ディレクトリの削除");
        list.add("");
        list.add("【ファイル】");
        list.add("cat　ファイルの表示、連結");
        list.add("touch　空ファイルの作成、ファイルの最終更新日やアクセス日の変更");
        list.add("");
        list.add("【ファイル内】");
        list.add("grep　指定した文字列が記載されているファイルとその位置の表示");
        list.add("head　ファイル内先頭部分の表示");
        list.add("less　moreの機能の上位版");
        list.add("more　ファイル内容の１画面分ずつ表示");
        list.add("tail　ファイル内末尾部分の表示");
        list.add("");
        list.add("【リンク】");
        list.add("ln　リンクの作成");
        list.add("");
        list.add("【ネットワーク】");
        list.add("hostname　自ホスト名の表示");
        list.add("ifconfig　ネットワークインターフェース情報を表示、更新");
        list.add("iptables　ファイアウォール機能の表示と設定");        
        list.add("netstat　ネットワークに関連する情報の表示");
        list.add("ping　対象ホストにパケットを送信して返信が戻ってきたか表示");
        list.add("yum　ソフトウェアのインストール、アップデート、削除");
        list.add("");
        list.add("【タスク】");
        list.add("ps　プロセスの表示");
        list.add("kill　プロセスの強制終了");
        list.add("");
        list.add("【エディタ(vi / vim)】");
        list.add("R　カーソル位置に上書き");
        list.add("i　カーソル位置に挿入");
        list.add("I　カーソル行の行頭に挿入");
        list.add("a　カーソルの右側に挿入");
        list.add("A　カーソル行の末尾に追加");
        list.add("o　カーソル行の下に空行を挿入");
        list.add("O　カーソル行の上に空行を挿入");
        list.add("x　カーソル位置の１文字を削除");
        list.add("dd　カーソル行を削除");
        list.add("yy　カーソル行をコピー");
        list.add("p　カーソルの場所にペースト");
        list.add("[Esc]　編集モードからコマンドモードへ戻る");
        list.add("/文字列　文字列を検索する");
        list.add("u　戻す");
        list.add("[Ctrl] r　「戻す」を取り消す");
        list.add(":w　内容を保存");
        list.add(":wq　内容を保存してエディタを終了");
        list.add(":q!　内容を保存せず終了");
        
        // The three-argument ArrayAdapter inflates R.layout.listview for every row and writes each
        // string into it, so that layout must be a single TextView; headings, blanks and commands
        // all use the same row style.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.listview, list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        
        // メインレイアウトをコンテントビューに指定
        setContentView(layout);
        
    }
    
    
    //-------------------------------------------
 	// 3. アクティビティ処理
 	//-------------------------------------------
    
    /**
     * アクティビティの開始
     * （Activityのライフサイクル処理）
     *
     */
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	
	/**
	 * アクティビティの再スタートの際に状態を復元する
     * （Activityのライフサイクル処理）
     *
	 * @param savedInstanceState 状態を保存したBundleクラス
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	
	/**
     * アクティビティの再開
     * （Activityのライフサイクル処理）
     *
     */
	@Override
	protected void onResume() {
		super.onResume();

		// スリープを抑制する
		window = this.getWindow() ;
		// The flag stops the display from dimming or sleeping while the list is being read;
		// onPause removes it again.
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) ;
	}
	
	
	/**
	 * アクティビティの状態を保存する
	 * （Activityのライフサイクル処理）
	 * 
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}
	
    
    /**
     * アクティビティの一時停止
     * （Activityのライフサイクル処理）
     *
     */
	@Override
	 protected void onPause() {
        // Clearing FLAG_KEEP_SCREEN_ON here limits the keep-awake effect to the time between
        // onResume and onPause.
        super.onPause();
        
    	// スリープを抑制する機能をオフにする
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	}
	
	
	/**
     * アクティビティの停止
     * （Activityのライフサイクル処理）
     *
     */
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	
	/**
     * アクティビティの破棄
     * （Activityのライフサイクル処理）
     *
     */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	/**
	 * アクティビティの再開始
	 * （Activityのライフサイクル処理）
	 *
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	
    /**
     * オプションメニューの生成イベント
     *
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        
        // ★★設定値★★
        // ここでオプションメニューを追加する。
        menu.add(Menu.NONE, 1, Menu.NONE, "プライバシーポリシー");
        // The ids 1, 2 and 3 passed here are the case labels in onOptionsItemSelected, so changing
        // an id means changing its case too; returning true lets the menu be shown.
        menu.add(Menu.NONE, 2, Menu.NONE, "Sample Apps Home Page");
        menu.add(Menu.NONE, 3, Menu.NONE, "終了");
        return true;
        
    }

    
	/**
	 * オプションメニューの表示前処理
	 * 
	 * @param menu オプションメニュー
	 * @return 処理結果
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Returns true without touching the menu, so the items built in onCreateOptionsMenu appear
		// unchanged each time the menu opens.
		return true;
	}

	
	/**
	 * オプションメニューのアイテムを選択時処理
	 * 
	 * @param item メニューアイテム
	 * @return 処理結果
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// ★★設定値★★
		// ここでオプションメニュー毎に処理を行う。
		// （１）メニューのＩＤ
		switch (item.getItemId()) {
		
		// （２）プライバシーポリシーを選択時
		case 1:
			// setContentView replaces the whole list screen with R.layout.main, so findViewById
			// can find the WebView only after this call; the layout built in onCreate is no longer
			// displayed.
			setContentView(R.layout.main);
		    WebView w1;
		    w1 = findViewById(R.id.webview);
		    w1.loadUrl("https://apps.example/android_appli/ex/privacy_policy.html");
		    break;
		    
		// （３）Home Pageを選択時
		case 2:
			setContentView(R.layout.main);
		    WebView w2;
		    w2 = findViewById(R.id.webview);
		    // JavaScript is turned on only for this page; the WebView opened by item 1 keeps its
		    // default settings.
		    w2.getSettings().setJavaScriptEnabled(true);
		    w2.loadUrl("https://apps.example/home/");
		    break;
		    
		// （４）終了を選択時
		case 3:
			// finish closes the activity, after which Android runs onPause, onStop and onDestroy
			// in turn.
			finish();
			break;
		}
    // Returns true for every id, including ids outside 1 to 3, so each selection counts as handled
    // and the superclass is never called.
    return true;
	}
	
	
}
