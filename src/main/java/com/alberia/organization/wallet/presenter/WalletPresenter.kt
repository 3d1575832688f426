/*
 * Sends wallet balance and paged wallet detail requests through the HTTP client and hands each
 * result back to the view. Both methods pass objId from the base presenter along with an anonymous
 * ResponseCallback. The callback routes a parsed entity to viewInterface.onSuccess and an
 * exception to onError.
 */
package com.alberia.organization.wallet.presenter

import androidx.lifecycle.Lifecycle

import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.wallet.entity.WalletEntity

/**
 * When no client is passed in, the application's shared orgHttpClient is used.
 */
class WalletPresenter(viewInterface: NormalViewInterface<Any>, lifecycle: Lifecycle, httpClient: OrgBaseHttpClient = MyOrgApplication.instance.orgHttpClient) :
        BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, httpClient, lifecycle) {

    /**
     * 获取钱包金额
     */
    fun getWalletMoney(type: String) {
        // dataClient is nullable, so when it is null no request is sent and the view receives no
        // callback at all.
        dataClient?.getWalletMoney(objId, type, object : ResponseCallback<WalletEntity> {
            override fun onSuccess(entity: WalletEntity) {
                viewInterface?.onSuccess(entity)
            }

            override fun onFailure(e: Throwable?) {
                // A null exception or a null message falls back to the fixed error text.
                viewInterface?.onError(e?.message ?: "操作失败！")
            }

            override fun onFailureWithData(entity: BaseHttpEntity<WalletEntity>) {
                super.onFailureWithData(entity)

            }
        })
    }

    /**
     * 获取钱包详情
     */
    fun getWalletDetail(pageNum: Int, outInBooksType: String?, walletId: String) {
        // The page size is fixed at 20, and pageNum is passed through unchanged. outInBooksType
        // may be null.
        dataClient?.getWalletDetail(objId, pageNum, 20,outInBooksType,walletId, object : ResponseCallback<PageCommonEntity<WalletEntity>> {
            override fun onSuccess(entity: PageCommonEntity<WalletEntity>) {
                viewInterface?.onSuccess(entity)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "操作失败！")
            }

            override fun onFailureWithData(entity: BaseHttpEntity<PageCommonEntity<WalletEntity>>) {
                super.onFailureWithData(entity)

            }
        })
    }
}
