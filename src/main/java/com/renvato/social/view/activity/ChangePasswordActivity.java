package com.renvato.social.view.activity;

/**
 * 修改密码 from the settings screen. The code has no request for changing a password, so this is
 * the password screen of SetPasswordActivity.
 */
public class ChangePasswordActivity extends SetPasswordActivity {
}
