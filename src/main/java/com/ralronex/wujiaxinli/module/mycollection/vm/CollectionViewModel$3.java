/*
 * Handles the paged response for collected metals. It follows the same page, hasMore and status
 * rules as the course handler and posts records, or null, to the NoStickyLiveData that loadMetals
 * returned. An error sets the view model's status to 1 and shows a toast with the exception
 * message.
 */
package com.ralronex.wujiaxinli.module.mycollection.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionListResultBean;
import com.ralronex.wujiaxinli.module.mymetal.bean.MyMetalBean;

class CollectionViewModel$3 extends CommonSubscriber<BaseEntity<CollectionListResultBean<MyMetalBean>>> {
	public final CollectionViewModel viewModel;
	public final NoStickyLiveData liveData;

	@Override
	public final void handleSuccess(BaseEntity<CollectionListResultBean<MyMetalBean>> o) {
		BaseEntity teacherEntity = (BaseEntity) o;
		CollectionListResultBean data = (CollectionListResultBean) teacherEntity.getData();
		if (data != null) {
			// Compares the page that was requested with the server's page count; for example, page
			// 1 of 1 sets hasMore to false.
			this.viewModel.hasMore = this.viewModel.page < data.getPages();
			if (data.getRecords() != null && data.getRecords().size() > 0) {
				if (1 == this.viewModel.page) {
					this.viewModel.statusLiveData.setValue(4);
				}

				// The records are read from getData again instead of from data, which holds the
				// same object.
				this.liveData.setValue(((CollectionListResultBean) teacherEntity.getData()).getRecords());
			} else {
				if (1 == this.viewModel.page) {
					this.viewModel.statusLiveData.setValue(3);
				}

				this.liveData.setValue(null);
			}

			// Page only moves forward while more pages remain, so after the last page a further
			// load asks for the same page again.
			if (this.viewModel.hasMore) {
				this.viewModel.page++;
			}
		} else {
			if (1 == this.viewModel.page) {
				this.viewModel.statusLiveData.setValue(3);
			}

			this.liveData.setValue(null);
		}

	}

	@Override
	public final void handleError(ApiException e) {
		this.viewModel.statusLiveData.setValue(1);
		ToastUtil.showToast(0, e.message);
	}

	public CollectionViewModel$3(CollectionViewModel viewModel, NoStickyLiveData
	                      liveData) {
		this.viewModel = viewModel;
		this.liveData = liveData;
	}
}
