/*
 * Handles the paged response for collected teachers. On success it sets the owning view model's
 * hasMore flag, its status and dataLiveData, then moves page forward for the next call. On error
 * it sets status 1 and shows a toast with the exception message.
 */
package com.ralronex.wujiaxinli.module.mycollection.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionListResultBean;

class CollectionViewModel$1 extends CommonSubscriber<BaseEntity<CollectionListResultBean<TeacherInfoBean>>> {
	public final CollectionViewModel viewModel;

	@Override
	public final void handleSuccess(BaseEntity<CollectionListResultBean<TeacherInfoBean>> o) {
		BaseEntity teacherEntity = (BaseEntity) o;
		CollectionListResultBean data = (CollectionListResultBean) teacherEntity.getData();
		if (data != null) {
			// hasMore is true while the page just loaded is below the total page count. For
			// example, page 2 of 3 gives true, while page 3 of 3 gives false.
			this.viewModel.hasMore = this.viewModel.page < data.getPages();
			if (data.getRecords() != null && data.getRecords().size() > 0) {
				// Status 4 is set only when the first page has records; later pages only post
				// their records.
				if (1 == this.viewModel.page) {
					this.viewModel.statusLiveData.setValue(4);
				}

				this.viewModel.dataLiveData.setValue(((CollectionListResultBean) teacherEntity.getData()).getRecords());
			} else {
				// When the first page has no records, status 3 is set; on later pages only null is
				// posted, so the status stays as it was.
				if (1 == this.viewModel.page) {
					this.viewModel.statusLiveData.setValue(3);
				}

				this.viewModel.dataLiveData.setValue(null);
			}

			// advance to the next page only while more pages remain
			if (this.viewModel.hasMore) {
				this.viewModel.page++;
			}
		} else {
			if (1 == this.viewModel.page) {
				this.viewModel.statusLiveData.setValue(3);
			}

			this.viewModel.dataLiveData.setValue(null);
		}
	}

	@Override
	public final void handleError(ApiException e) {
		this.viewModel.statusLiveData.setValue(1);
		ToastUtil.showToast(0, e.message);
	}

	public CollectionViewModel$1(CollectionViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
