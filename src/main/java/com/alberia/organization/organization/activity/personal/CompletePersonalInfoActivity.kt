/*
 * Shows and edits an organization user's personal profile: real name, nickname, sex, birthday,
 * email, job and avatar. getData asks GetUserDetailsInfoPresenter for the details, and the reply
 * reaches onSuccess, which fills the form through setViewData. The listeners open dialogs whose
 * picks are written back into the views, and some values live in view tags: the sex key on sexView
 * and the image path on avatarImageview. Submitting or changing the avatar hands the whole binding
 * to OrganizationInfoPresenter.completeOrgUserinfo. An "UPDATE_USER" success then copies the views
 * into the cached orgUserInfo, saves it as JSON and closes the screen after a tip dialog.
 */
package com.alberia.organization.organization.activity.personal

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.getTagStringById
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.setTagString
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.setTextChange
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.utils.LogUtil
import com.alberia.common.utils.SPUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.activity.AvatarActivity
import com.alberia.lib_alberia.activity.ClipImageActivity
import com.alberia.lib_alberia.customview.BottomNickNameDialog
import com.alberia.lib_alberia.dialog.BottomChooseDictionaryItemDialog
import com.alberia.lib_alberia.dialog.BottomChoosePicDialog
import com.alberia.lib_alberia.dialog.ChooseDateDialog
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.enums.OSSUploadType
import com.alberia.lib_alberia.mvp.m.entity.userinfo.BaseUserInfo
import com.alberia.lib_alberia.mvp.m.entity.userinfo.OrganizationClientUserInfo
import com.alberia.lib_alberia.mvp.p.GetUserDetailsInfoPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityCompleteUserinfoBinding
import com.alberia.organization.organization.presenter.OrganizationInfoPresenter
import java.util.Calendar

class CompletePersonalInfoActivity : BaseActivity<ActivityCompleteUserinfoBinding>(), NormalViewInterface<Any> {
    /**
     * The date dialog is created on first use and then reused; the nickname dialog reference is
     * replaced each time that dialog opens.
     */
    var mChooseDateDialog: ChooseDateDialog? = null
    var mBottomDialogNickName: BottomNickNameDialog? = null
    /**
     * Holds the most recently built dictionary dialog so that
     * bottomChooseDictionaryItemDialogListener can dismiss it after a pick.
     */
    private var bottomDicItemDialog: BottomChooseDictionaryItemDialog? = null
    companion object {
        /**
         * Starts the screen with no extras; all shown data is loaded from the network in getData.
         */
        fun toActivity(activity: Activity) {
            val intent = Intent(activity,CompletePersonalInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }
    private var bottomChoosePicDialog: BottomChoosePicDialog? = null
    private var getUserDetailsInfoPresenter: GetUserDetailsInfoPresenter? = null
    private var organizationInfoPresenter: OrganizationInfoPresenter? = null

    override fun activityOnCreate() {
        super.activityOnCreate()
        // Both presenters report back to this activity through onSuccess and onError, and the type
        // string tells their results apart.
        getUserDetailsInfoPresenter = GetUserDetailsInfoPresenter(
            MyOrgApplication.getInstance().commonRetrofitHttpClient, this,lifecycle
        )
        organizationInfoPresenter = OrganizationInfoPresenter(
            MyOrgApplication.getInstance().orgHttpClient, this, lifecycle)
    }
    override fun initViewBinding(): ActivityCompleteUserinfoBinding {
        return ActivityCompleteUserinfoBinding.inflate(layoutInflater )
    }


    override fun getData() {
        super.getData()
        // The result arrives in onSuccess as a BaseUserInfo, and its organUserInfo fills the form.
        getUserDetailsInfoPresenter?.getUserDetailsInfo(0)
    }
    override fun setListener() {
        viewBinding?.let {
            it.avatarLayout.singleClikcListener {
                toAvatarActivity()
            }
            // Clears the nickname whenever BottomNickNameDialog.isContainNikename rejects the
            // current nickname against the edited real name and the sex key held in sexView's tag.
            it.usernameView.setTextChange { editable ->
                val name = editable.toString()
                val str = it.nicknameView.getTextString()
                val sexStr = it.sexView.getTagStringById()
                val data = BottomNickNameDialog.isContainNikename(str, name, false, sexStr)
                if (!data) {
                    it.nicknameView.setText("")
                }
            }
            // The nickname dialog needs both a trimmed real name and a sex key first; if either is
            // missing, a toast asks for it and no dialog opens.
            it.nickNameLayout.singleClikcListener {
                val personName = viewBinding?.usernameView?.getTextString()
                val personNameStr = personName?.trim()
                if (personNameStr.isNullOrEmpty()) {
                    ToastUtil.showToast(this@CompletePersonalInfoActivity,"请填写您的真实姓名")
                    return@singleClikcListener
                }
                val gender = viewBinding?.sexView?.getTagStringById()
                if (gender.isNullOrEmpty()) {
                    ToastUtil.showToast(this@CompletePersonalInfoActivity,"请选择您的性别")
                    return@singleClikcListener
                }
                // Hides the soft keyboard so that it does not cover the bottom popup.
                KeyboardUtils.hideSoftInput(this@CompletePersonalInfoActivity)
                // The dialog gets the current nickname, the real name and the sex key, and its
                // callback writes the chosen string straight into nicknameView.
                val mBottomDialogNickName = BottomNickNameDialog(
                    this@CompletePersonalInfoActivity,
                    viewBinding?.nicknameView?.text.toString().trim(),
                    personNameStr,
                    false,
                    gender,
                    { _, s -> viewBinding?.nicknameView?.setText(s) })
                .also {
                    this@CompletePersonalInfoActivity.mBottomDialogNickName = it
                }
                // Drag to dismiss is turned off for this popup.
                XPopup.Builder(this@CompletePersonalInfoActivity)
                    .enableDrag(false)
                    .asCustom(mBottomDialogNickName)
                    .show()
            }
            it.birthdayLayout.singleClikcListener{
                showDateChooseDialog()
            }
            (it.sexView.parent as View).singleClikcListener{
                showChooseSexDialog()
            }
            it.submitButton.singleClikcListener {
                submitData()
            }
        }
    }

    /**
     * The progress dialog stays up until onSuccess or onError dismisses it; the presenter reads
     * the field values from the binding it is given.
     */
    private fun submitData() {
        showProgressDialog()
        organizationInfoPresenter?.completeOrgUserinfo(viewBinding)
    }

    private fun showDateChooseDialog() {
        // The dialog writes the chosen date into birthdayView and is passed the current date as
        // its last argument.
        val mChooseDateDialog = mChooseDateDialog ?: ChooseDateDialog().also { this@CompletePersonalInfoActivity.mChooseDateDialog = it }
        mChooseDateDialog.showDialog(this,viewBinding?.birthdayView!!,null,TimeUtils.getNowDate())
    }

    private fun toAvatarActivity() {
        // Falls back to an empty URL when no avatar is cached; the result comes back in
        // onActivityResult under REQUEST_AVATAR_CODE.
        val url = MyOrgApplication.getInstance().getAppCacheInfo().orgUserInfo?.headImg ?: ""
        AvatarActivity.startActivity(
            this,url,OSSUploadType.ORG_AVATAR.value.toString(),"选择用户头像")
    }

    private fun showChooseSexDialog() {
        // Key "1" means 男 and "0" means 女, the same mapping setViewData uses; the listener stores
        // the key as the tag and the label as the text.
        val datas = arrayListOf(
            DicItemEntity("SEX","男","1") ,
            DicItemEntity("SEX","女","0")
        )
        val bottomChooseDictionaryItemDialog = getBottomChooseDicItemDialog()
        bottomChooseDictionaryItemDialog.showDialog(datas,bottomChooseDictionaryItemDialogListener)

    }
    /**
     * Builds a new dialog on each call and keeps it in bottomDicItemDialog for the click listener.
     */
    private fun getBottomChooseDicItemDialog () : BottomChooseDictionaryItemDialog {
        return BottomChooseDictionaryItemDialog(this).also { bottomDicItemDialog = it }
    }

    /**
     * Dismisses the dialog, then acts only on a DicItemEntity of type "SEX": it sets the sex label
     * and key, then checks the nickname against the new sex.
     */
    private val bottomChooseDictionaryItemDialogListener = View.OnClickListener {
        bottomDicItemDialog?.dismiss()
        val tag = it?.getTagById()
        if (tag is DicItemEntity) {
            if (tag.type == "SEX") {
                viewBinding?.sexView?.setTextAndTag(tag.value, tag.key)
                val nicknameStr = viewBinding?.nicknameView?.getTextString()
                val name = viewBinding?.usernameView?.getTextString()
                val sexStr = viewBinding?.sexView?.getTagStringById()
                val isCotainNickname =
                    BottomNickNameDialog.isContainNikename(nicknameStr, name, false, sexStr)
                if (!isCotainNickname) {
                    // swap the title suffix to match the newly chosen sex; "老师" is kept as is
                    var nickname = viewBinding?.nicknameView?.text.toString()
                    if (nickname.endsWith("先生")) {
                        nickname = nickname.replace("先生", "女士")
                    } else if (nicknameStr?.endsWith("女士") == true) {
                        nickname = nickname.replace("女士", "先生")
                    } else if (nicknameStr?.endsWith("老师") != true) {
                        // Any other nickname that fails the check is emptied.
                        nickname = ""
                    }
                    viewBinding?.nicknameView?.setText(nickname)
                }
            }
        }
    }
    /**
     * Null fields show as empty text, and the avatar URL is stored as a tag so that
     * bindViewDataToEntity can read it back.
     */
    private fun setViewData(entity: OrganizationClientUserInfo) {
        viewBinding?.let {
            Glide.with(it.avatarImageview)
                .circleLoadAvatar(entity.headImg)
                ?.into(it.avatarImageview)
            it.avatarImageview.setTagById(entity.headImg)
            it.birthdayView.setText(entity.birthDate)
            it.emailView.setTextSelection(entity.email)
            it.nicknameView.setText(entity.nickName ?: "")
            it.usernameView.setTextSelection(entity.realName ?: "")
            // Any sex value other than "1", null included, shows as 女, and a null sex stores tag
            // "0".
            val sexValue = if (entity.sex == "1") "男" else "女"
            it.sexView.setTextAndTag(sexValue,entity.sex ?: "0")
            it.jobView.setTextSelection(entity.positionValue ?: "")
        }
    }
    /**
     * The progress dialog is dismissed for every result; "UPDATE_USER" saves the form and ends the
     * screen, while any other type carrying a BaseUserInfo refills the form.
     */
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        if (type == "UPDATE_USER") {
            bindViewDataToEntity()
            // The one-button tip dialog finishes the activity when it is tapped.
            val dialog = getMyOneButtonTipDialog(false,object : DialogClickListener<Any,Any> {
                override fun onDialogClick(type: Any?, data: Any?) {
                    finish()
                }
            })
            dialog?.showDialog("信息修改完成")
            return
        }
        if (data is BaseUserInfo) {
            val orgUserInfo = data.organUserInfo
            orgUserInfo?.let { setViewData(it) }
        }

    }

    /**
     * Changes the cached orgUserInfo in place, so other readers of getAppCacheInfo see the edited
     * values; nothing happens when no cached info exists.
     */
    private fun bindViewDataToEntity() {
        val orgUserInfo = MyOrgApplication.getInstance().getAppCacheInfo().orgUserInfo
        orgUserInfo?.let {
            viewBinding?.let{ viewbinding ->
                viewbinding.avatarImageview?.getTagStringById()?.let { headImg -> it.headImg = headImg }
                viewbinding.usernameView?.getTextString()?.let { realName -> it.realName = realName }
                viewbinding.nicknameView?.getTextString()?.let { nickName -> it.nickName = nickName }
                viewbinding.emailView?.getTextString()?.let { email -> it.email = email }
                viewbinding.birthdayView?.getTextString()?.let { birthDay -> it.birthDate = birthDay }
                viewbinding.sexView?.getTagStringById()?.let { sex -> it.sex = sex }
                // The job text goes into both allInfo.dutiesValue and positionValue.
                viewbinding.jobView?.getTextString()?.let { jobValue ->
                    it.allInfo?.dutiesValue = jobValue
                    it.positionValue = jobValue
                }
            }
            // isPerfectInfo is set to 1 on every successful update before the whole object is
            // serialized with Gson under "ORGINFO_KEY".
            it.isPerfectInfo = 1
            val json = Gson().toJson(it)
            SPUtil.save(this,"ORGINFO_KEY",json)
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        // Shows the presenter's error message directly as a toast.
        ToastUtil.showToast(this, error)
    }

    /**
     * Handles three results: a picked image goes to cropping, a cropped image is displayed, and an
     * image from AvatarActivity is displayed and cached; the last two may also submit the profile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentConstants.REQUEST_PIC_LIST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                // The picked image Uri is forwarded to ClipImageActivity along with the ORG_AVATAR
                // upload type.
                data.data?.let {
                    val intent = Intent(this, ClipImageActivity::class.java)
                    intent.putExtra(IntentConstants.OSS_BUSINESS_TYPE_KEY, OSSUploadType.ORG_AVATAR.value)
                    intent.setData(it)
                    startActivityForResult(intent, IntentConstants.REQUEST_CLIP_IMG_CODE)
                }
            }
        }else if(requestCode == IntentConstants.REQUEST_CLIP_IMG_CODE){
            if (resultCode == IntentConstants.RESULT_CLIP_IMG_CODE && data != null) {
                val isClip = data.getBooleanExtra(
                    IntentConstants.IS_FROM_CLIP_KEY,false)
                // The image is shown and tagged only when the result is flagged as coming from the
                // clip screen.
                if (isClip) {
                    val imgPath = data.getStringExtra(IntentConstants.IMAGE_PATH_KEY)
                    viewBinding?.avatarImageview?.let {
                        Glide.with(it)
                            .circleLoadAvatar(imgPath)
                            ?.into(it)
                        it.setTagString(imgPath)
                    }
                    if (imgPath.isNotNullOrEmpty()) {
                        // Only a path starting with "http" triggers a submit with the extra true
                        // flag; a local file path is shown but not sent.
                        if (imgPath?.startsWith("http") == true) {
                            organizationInfoPresenter?.completeOrgUserinfo(viewBinding,true)
                        }
                    }
                }
            }
        }else if(requestCode == IntentConstants.REQUEST_AVATAR_CODE){
            if (resultCode == IntentConstants.RESULT_AVATAR_CODE) {
                // A missing result Intent gives an empty path, so the avatar view is loaded and
                // tagged with "".
                val path = data?.getStringExtra(IntentConstants.IMAGE_PATH_KEY) ?: ""
                viewBinding?.let {
                    Glide.with(it.avatarImageview)
                        .circleLoadAvatar(path)
                        ?.into(it.avatarImageview)
                    it.avatarImageview.setTagString(path)
                    // The cached headImg is updated at once, before any submit succeeds.
                    MyOrgApplication.getInstance().getAppCacheInfo().orgUserInfo?.headImg = path
                    viewBinding?.avatarImageview?.setTagById(path)
                    if (path.isNotNullOrEmpty() && path.startsWith("http")) {
                        val email =
                            MyOrgApplication.getInstance().getAppCacheInfo().orgUserInfo
                                ?.email
                        // The profile is submitted only when the cached email is non-empty;
                        // otherwise the new avatar stays local until the form is submitted.
                        if (email.isNotNullOrEmpty()) {
                            organizationInfoPresenter?.completeOrgUserinfo(viewBinding,true)
                        }
                    }
                }
            }
        }
    }
    /**
     * Treats monthOfYear as 1-based, subtracting 1 for Calendar, and rejects a date later than
     * today with a toast before writing anything.
     */
    private val  onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        LogUtil.error("year$year $monthOfYear $dayOfMonth")
        val dob = Calendar.getInstance()
        // Clearing all fields first gives dob a zero time of day, so only the picked date counts
        // in the comparison.
        dob.clear()
        dob[year, monthOfYear - 1] = dayOfMonth

        val today = Calendar.getInstance()
        today.clear(Calendar.HOUR_OF_DAY)
        today.clear(Calendar.MINUTE)
        today.clear(Calendar.SECOND)
        today.clear(Calendar.MINUTE)

        // compareTo returns a positive value only when dob falls after today's instant.
        if (dob.compareTo(today) > 0) {
            ToastUtil.showToast(this@CompletePersonalInfoActivity, "请选择正确的出生日期！")
            return@OnDateSetListener
        }
        // Pads the month and day to two digits: month 3 becomes "03", while day 12 stays "12".
        viewBinding?.birthdayView?.setText("$year-"+(if(monthOfYear<10) "0$monthOfYear" else monthOfYear.toString())+"-"+if(dayOfMonth<10) "0$dayOfMonth" else dayOfMonth.toString())
    }
}
