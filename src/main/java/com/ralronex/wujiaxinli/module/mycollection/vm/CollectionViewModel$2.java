/*
 * Handles the paged response for collected courses. It writes records to the NoStickyLiveData that
 * loadCourses handed in, not to the view model's dataLiveData, so each load call gets its own
 * result stream. Page, hasMore and status still live on the shared view model, and an error sets
 * status 1 and shows a toast with the message.
 */
package com.ralronex.wujiaxinli.module.mycollection.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionListResultBean;

class CollectionViewModel$2 extends CommonSubscriber<BaseEntity<CollectionListResultBean<CourseBean>>> {
	public final CollectionViewModel viewModel;
	/**
	 * This is the object loadCourses returned to its caller; each branch of handleSuccess posts to
	 * it exactly once, with either the records or null.
	 */
	public final NoStickyLiveData liveData;

	@Override
	public final void handleSuccess(BaseEntity<CollectionListResultBean<CourseBean>> o) {
		BaseEntity teacherEntity = (BaseEntity) o;
		CollectionListResultBean data = (CollectionListResultBean) teacherEntity.getData();
		if (data != null) {
			// With page 1 of 2 this gives true and page becomes 2; with page 2 of 2 it gives false
			// and page stays 2.
			this.viewModel.hasMore = this.viewModel.page < data.getPages();
			if (data.getRecords() != null && data.getRecords().size() > 0) {
				if (1 == this.viewModel.page) {
					this.viewModel.statusLiveData.setValue(4);
				}

				this.liveData.setValue(((CollectionListResultBean) teacherEntity.getData()).getRecords());
			} else {
				if (1 == this.viewModel.page) {
					this.viewModel.statusLiveData.setValue(3);
				}

				this.liveData.setValue(null);
			}

			// Page moves forward only while hasMore is true, so a load after the last page asks
			// for that last page again.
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

	public CollectionViewModel$2(CollectionViewModel viewModel, NoStickyLiveData
	                      liveData) {
		this.viewModel = viewModel;
		this.liveData = liveData;
	}
}
