/*
 * Talks to a hongbao HTTP service for the logged-in user. Each request method builds a GET URL
 * from the LoginResEntity given to init, sends it through the inherited doGetRequest, reads the
 * JSON reply's "rc" and "response" fields, and passes the result to the one IHongbaoCallBack
 * through a small private helper. init must run before any request; until then every request
 * method only logs a warning and returns. notify takes RewardResult pushes and turns "create" and
 * "grab" steps into HongbaoInfo or GrabInfo callbacks. Results never come back as return values:
 * the two create methods return only the id they generated locally.
 */
package com.gensee.service;

import com.gensee.callback.IHongbaoCallBack;
import com.gensee.common.GenseeConfig;
import com.gensee.entity.LoginResEntity;
import com.gensee.entity.RewardResult;
import com.gensee.hongbao.GrabInfo;
import com.gensee.hongbao.HongbaoInfo;
import com.gensee.hongbao.UserGrabInfo;
import com.gensee.net.AbsHandler;
import com.gensee.net.AbsHttpAction;
import com.gensee.net.StringRes;
import com.gensee.utils.GenseeLog;
import com.gensee.utils.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class RedEnvelopes extends AbsHttpAction implements IRedEnvelopes{
	/**
	 * Null until init runs; each request method checks it first, so passing null to init turns
	 * requests off again.
	 */
	private LoginResEntity entity;
	/**
	 * May be null; every forwarding helper and notify check it, so results are then dropped
	 * without error.
	 */
	private IHongbaoCallBack callback;
	private final static String TAG = "RedEnvelopes";
	public RedEnvelopes(IHongbaoCallBack callback){
		super(null);
		
		this.callback = callback;
	}
	
	private String getConfId() {
		// Callers reach this only after the entity null check, because the conf id is derived from
		// the entity.
		return GenseeConfig.getConfId(entity);
	}
	
	/**
	 * 红包id唯一性
	 */
	private String getHongbaoId() {
		// Concatenates millis, site id and user id with no separators, e.g. millis 1000, site 5,
		// user 42 give "1000542".
		return System.currentTimeMillis() + "" + entity.getSiteId() + "" + entity.getUserId();
	}
	
	/**
	 * 发送HTTP/GET请求
	 * @param url
	 * @param res
	 */
	private void sendRequest(String url, StringRes res) {
		// The outcome reaches the caller only through res: onRes gets the body text, and
		// onConnectError gets the HTTP code.
		doGetRequest(url, res);
	}
	
	/**
	 * rc stays -1 when the body isn't JSON, and the id stays empty when there is no "response"
	 * object, so the callback always fires once per reply.
	 */
	private void hongbaoCreateRes(String response) {
		JSONObject jsonObject = AbsHandler.converToJson(response);
		int rc = -1;
		String hongbaoId = "";
		if (jsonObject != null) {
			rc = AbsHandler.getJsonInt(jsonObject, "rc");
			JSONObject jsonResponse = AbsHandler.getJSONObj(jsonObject, "response");
			if (jsonResponse != null) {
				hongbaoId = AbsHandler.getJsonString(jsonResponse, "id");
			}
		}
		hongbaoCreateCallback(rc, hongbaoId);
	}

	private void hongbaoCreateCallback(int rc, String hongbaoId) {
		if (callback != null) {
			callback.onHongbaoCreate(rc, hongbaoId);
		}
	}

	/**
	 * 特定用户创建红包
	 * @param sum
	 * @param type
	 * @param nToUserId
	 * @param strToUserName
	 */
	@Override
	public String createHongbaoForSomeBody(int sum, int type, long nToUserId,
			String strToUserName, String strComment) {
		// Returns an empty string and sends nothing, so callers can spot the unregistered case by
		// the empty id.
		if (entity == null) {
			GenseeLog.w(TAG, "createHongbaoForSomeBody error not register");
			return "";
		}
		// The id is made here and sent as the "id" parameter, so the caller learns it before any
		// reply arrives.
		String strTemp = getHongbaoId();
		String strTempNickName = StringUtil.urlEncode(entity.getNickName());
		StringBuilder builder = new StringBuilder();
		// count is fixed at 1. type 0 is sent as type=3 and any other value as type=2, and the raw
		// value also goes out as timelimit. For example, type 5 gives "&type=2&timelimit=5", and
		// type 0 gives "&type=3&timelimit=0".
		builder.append(entity.getRedPacketApi()).append("/createHongbao?id=").append(strTemp)
				.append("&siteid=").append(entity.getSiteId()).append("&confid=").append(getConfId())
				.append("&servicetype=").append(entity.getServicetype()).append("&alb=").append(StringUtil.urlEncode(entity.getAlbServer()))
				.append("&userid=").append(entity.getUserId()).append("&username=").append(strTempNickName)
				.append("&sum=").append(sum).append("&count=").append(1).append("&type=").append((type == 0 ? 3 : 2))
				.append("&timelimit=").append(type).append("&touserid=").append(nToUserId)
				.append("&tousername=").append(StringUtil.urlEncode(strToUserName));
		// Comment is added only when non-empty, and it is URL-encoded like the names.
		if(!StringUtil.isEmpty(strComment)){
	        builder.append("&comment=").append(StringUtil.urlEncode(strComment));
        }
        String strUrl = builder.toString();
		
		sendRequest(strUrl, new StringRes() {
			
			@Override
			public void onRes(String response) {
				GenseeLog.d(TAG, "createHongbaoForSomeBody " + response);
				hongbaoCreateRes(response);
				
			}
			
			@Override
			public void onConnectError(int httpCode, String stateString) {
				GenseeLog.w(TAG, "createHongbaoForSomeBody errorType = " + httpCode);
				// On a connection failure the HTTP code takes the place of rc, so the callback
				// tells server errors from transport errors only by the value.
				hongbaoCreateCallback(httpCode, "");
				
			}
		});
		// Returned whether or not the request later succeeds; the real outcome comes through
		// onHongbaoCreate.
		return strTemp;
	}

	
	/**
	 * 创造红包
	 * @param sum 总钱数
	 * @param nGrabDur 领取时间期限
	 * @param nHongbaoCount 红包个数
	 * @param isContinuousGrab 是否可以继续抢
	 */
	@Override
	public String createRandomHongbao(int sum, int nHongbaoCount, int nGrabDur,
			boolean isContinuousGrab, String strComment) {
		if (entity == null) {
			GenseeLog.w(TAG, "createRandomHongbao error not register");
			return "";
		}
		String strTemp = getHongbaoId();
		String strTempNickName = StringUtil.urlEncode(entity.getNickName());
		StringBuilder builder = new StringBuilder();
		// Parameters arrive as sum, count, duration, which differs from the javadoc order. type is
		// 1 when continuous grabbing is allowed and 0 otherwise, and nGrabDur goes straight into
		// timelimit.
		builder.append(entity.getRedPacketApi()).append("/createHongbao?id=").append(strTemp)
				.append("&siteid=").append(entity.getSiteId()).append("&confid=").append(getConfId())
				.append("&servicetype=").append(entity.getServicetype()).append("&alb=").append(StringUtil.urlEncode(entity.getAlbServer()))
				.append("&userid=").append(entity.getUserId()).append("&username=").append(strTempNickName)
				.append("&sum=").append(sum).append("&count=").append(nHongbaoCount).append("&type=").append((isContinuousGrab ? 1 : 0))
				.append("&timelimit=").append(nGrabDur).append("");
		if(!StringUtil.isEmpty(strComment)){
        	builder.append("&comment=").append(StringUtil.urlEncode(strComment));
        }
        String strUrl = builder.toString();

		sendRequest(strUrl, new StringRes() {
			
			@Override
			public void onRes(String res) {
				GenseeLog.d(TAG, "createRandomHongbao " + res);
				hongbaoCreateRes(res);
				
			}
			
			@Override
			public void onConnectError(int httpCode, String stateString) {
				GenseeLog.w(TAG, "createRandomHongbao errorType = " + httpCode);
				hongbaoCreateCallback(httpCode, "");
				
			}
		});
		return strTemp;
	}

	
	/**
	 * 抢红包
	 * @param strHongbaoID 红包id
	 */
	@Override
	public void grabHongbao(String strHongbaoID) {
		// Nothing is sent and no callback fires when unregistered, so a caller waiting for
		// onHongbaoGrabHongbao gets nothing.
		if (entity == null) {
			GenseeLog.w(TAG, "grabHongbao error not register");
			return;
		}
		StringBuilder builder = new StringBuilder();
		// The hongbao id is appended as given, without URL encoding; only the nickname is encoded.
		builder.append(entity.getRedPacketApi()).append("/grabHongbao?hongbaoid=").append(strHongbaoID).append("").append("&userid=").append(entity.getUserId()).append("&username=")
				.append(StringUtil.urlEncode(entity.getNickName()));
		String strUrl = builder.toString();
		sendRequest(strUrl,new StringRes() {
			
			@Override
			public void onRes(String res) {
				// If parsing fails, rc stays -1 and the amount stays 0; the amount comes from
				// "response.amount".
				JSONObject jsonObject = AbsHandler.converToJson(res);
				int rc = -1;
				int money = 0;
				if (jsonObject != null) {
					rc = AbsHandler.getJsonInt(jsonObject, "rc");
					JSONObject jsonResponse = AbsHandler.getJSONObj(jsonObject, "response");
					if (jsonResponse != null) {
						money = AbsHandler.getJsonInt(jsonResponse, "amount");
					}
				}
				
				hongbaoGrabRes(rc, strHongbaoID, money);
			}
			
			@Override
			public void onConnectError(int httpCode, String stateString) {
				GenseeLog.w(TAG, "grabHongbao errorType = " + httpCode);
				// On a transport failure the HTTP code is reported as rc, with an amount of 0,
				// under the same id.
				hongbaoGrabRes(httpCode, strHongbaoID, 0);
				
			}
		});
		
	}

	private void hongbaoGrabRes(int rc, String hongbaoId, int amount) {
		if (callback != null) {
			callback.onHongbaoGrabHongbao(rc, hongbaoId, amount);
		}
	}

	
	@Override
	public void init(LoginResEntity entity) {
		// Stores the reference; later calls replace it, and every URL afterwards is built from the
		// new entity.
		this.entity = entity;
		
	}

	@Override
	public void notify(RewardResult result) {
		if (callback != null) {
			if ("create".equals(result.getStep())) {
				HongbaoInfo hongbaoInfo = new HongbaoInfo();
				hongbaoInfo.setComment(result.getComment());
				hongbaoInfo.setHongbaoId(result.getId());
				hongbaoInfo.setUserId(result.getUserId());
				hongbaoInfo.setUserName(result.getName());
				hongbaoInfo.setType(result.getHongbaoType());
				hongbaoInfo.setTimeLimit(result.getDuration());
				hongbaoInfo.setToUser(result.getReceiverId());
				hongbaoInfo.setToUserName(result.getReceiver());
				// Time fields are narrowed to int by the cast before they reach HongbaoInfo.
				hongbaoInfo.setCreatetime((int) result.getTime());
				callback.onHongbaoComingNotify(hongbaoInfo);
			} else if ("grab".equals(result.getStep())) {
				GrabInfo grabInfo = new GrabInfo();
				grabInfo.setUserId(result.getUserId());
				grabInfo.setUserName(result.getName());
				grabInfo.setMoney((int) result.getAmount());
				grabInfo.setGrabTime((int) result.getTime());
				// The hongbao id and its type go as separate arguments; GrabInfo carries only the
				// grabber, the amount and the time.
				callback.onHongbaoGrabbedNotify(result.getId(), grabInfo, result.getHongbaoType());
			}
		}
		
	}

	
	/**
	 * 查询红包余额
	 * 
	 */
	@Override
	public void queryBalance() {
		if (entity == null) {
			GenseeLog.w(TAG, "queryBalance error not register");
			return;
		}
		StringBuilder builder = new StringBuilder();
		// Balance is asked per conference, using site, conf, service type and the encoded alb
		// value.
		builder.append(entity.getRedPacketApi()).append("/getConfBalance?siteid=").append(entity.getSiteId()).append("&confid=").append(getConfId())
				.append("&servicetype=").append(entity.getServicetype()).append("&alb=").append(StringUtil.urlEncode(entity.getAlbServer()));
		String strUrl = builder.toString();
		sendRequest(strUrl, new StringRes() {
	
			@Override
			public void onRes(String res) {
				int rc = -1;
				int balance = 0;
				GenseeLog.d(TAG, "queryBalance " + res);
				JSONObject jsonObject = AbsHandler.converToJson(res);
				if (jsonObject != null) {
					rc = AbsHandler.getJsonInt(jsonObject, "rc");
					JSONObject jsonResponse = AbsHandler.getJSONObj(jsonObject, "response");
					if (jsonResponse != null) {
						balance = AbsHandler.getJsonInt(jsonResponse, "balance");
					}
				}
				// Success means rc is exactly 0. A balance of 0 with true means the server said
				// so, while 0 with false means failure or a bad reply.
				queryBalanceRes(rc == 0 ? true : false, balance);
				
			}
			
			@Override
			public void onConnectError(int httpCode, String stateString) {
				// The HTTP code is dropped here; the caller sees only false and 0.
				queryBalanceRes(false, 0);
				
			}
			
		});
		
	}
	
	private void queryBalanceRes(boolean isQuerySucceed, int balance) {
		if (callback != null) {
			callback.onHongbaoQueryBalance(isQuerySucceed, balance);
		}
	}

	@Override
	public void queryHongbaoGrabList(String strHongbaoId) {
		if (entity == null) {
			GenseeLog.w(TAG, "queryHongbaoGrabList error not register");
			return;
		}
		StringBuilder builder = new StringBuilder();
        // Only the hongbao id is sent, not URL-encoded, with no site or conference parameters.
        builder.append(entity.getRedPacketApi()).append("/getHongbaoGrabLog?hongbaoid=").append(strHongbaoId);
        String strUrl = builder.toString();
		sendRequest(strUrl, new StringRes() {
			
			@Override
			public void onRes(String res) {
				// Stays null unless a "response" array is found, and null is also what a
				// connection error reports.
				GrabInfo[] infos = null;
				JSONObject jsonObject = AbsHandler.converToJson(res);
				JSONArray responseArray = AbsHandler.getArray(jsonObject, "response");
				if (responseArray != null) {
					int length = responseArray.length();
					// An empty array gives a zero-length result, which the callback sees as
					// distinct from the null sent on failure.
					if (length >= 0) {
						infos = new GrabInfo[length];
					}
					for (int i = 0; i < length; i ++) {
						JSONObject temp = AbsHandler.getJSONObj(responseArray, i);
						// A non-object element leaves its slot null, so the array may hold null
						// entries at those indexes.
						if (temp == null) {
							continue;
						}
						GrabInfo info = new GrabInfo();

						info.setGrabTime(AbsHandler.getJsonInt(temp, "time"));
						info.setMoney(AbsHandler.getJsonInt(temp, "amount"));
						info.setUserName(AbsHandler.getJsonString(temp, "username"));
						info.setUserId(AbsHandler.getJsonLong(temp, "userid"));
						info.setBest(AbsHandler.getJsonBool(temp, "best"));
						infos[i] = info;
					}
					
				}
				// The queried id is echoed back so the caller can match replies from several
				// queries in flight.
				queryHongbaoGrabListCallback(strHongbaoId, infos);
				
			}
			
			@Override
			public void onConnectError(int httpCode, String stateString) {
				GenseeLog.w(TAG, "queryHongbaoGrabList errorType = " + httpCode);
				// Null here means transport failure; a reply without an array also yields null.
				queryHongbaoGrabListCallback(strHongbaoId, null);
				
			}
		});
		
	}

	private void queryHongbaoGrabListCallback(String strHongbaoId, GrabInfo[] grabInfo) {
		if (callback != null) {
			callback.onHongbaoQueryHongbaoGrabList(strHongbaoId, grabInfo);
		}
	}

	@Override
	public void queryHongbaoList() {
		if (entity == null) {
			GenseeLog.w(TAG, "queryHongbaoList error not register");
			return;
		}
		StringBuilder builder = new StringBuilder();
		builder.append(entity.getRedPacketApi()).append("/getHongbaoList?siteid=").append(entity.getSiteId()).append("&confid=").append(getConfId())
				.append("&servicetype=").append(entity.getServicetype()).append("&alb=").append(StringUtil.urlEncode(entity.getAlbServer()));
		String strUrl = builder.toString();
		
		sendRequest(strUrl, new StringRes() {
			
			@Override
			public void onRes(String response) {
				// Same parsing pattern as the grab list: null without an array, sized to the array
				// otherwise, with null slots for non-object entries.
				HongbaoInfo[] hongbaoInfos_ = null;
				JSONObject jsonObject = AbsHandler.converToJson(response);
				JSONArray responseArray = AbsHandler.getArray(jsonObject, "response");
				if (responseArray != null) {
					int length = responseArray.length();
					if (length >= 0) {
						hongbaoInfos_ = new HongbaoInfo[length];
					}
					for (int i = 0; i < length; i ++) {
						JSONObject temp = AbsHandler.getJSONObj(responseArray, i);
						if (temp == null) {
							continue;
						}
						HongbaoInfo info = new HongbaoInfo();
							
						info.setCount(AbsHandler.getJsonInt(temp, "count"));
						info.setCreatetime(AbsHandler.getJsonInt(temp, "ctime"));
						info.setToUserName(AbsHandler.getJsonString(temp, "tousername"));
						info.setToUser(AbsHandler.getJsonLong(temp, "touserid"));
						info.setTimeLimit(AbsHandler.getJsonInt(temp, "timelimit"));
						info.setType(AbsHandler.getJsonInt(temp, "type"));
						info.setUserName(AbsHandler.getJsonString(temp, "username"));
						info.setUserId(AbsHandler.getJsonLong(temp, "userid"));
						info.setHongbaoId(AbsHandler.getJsonString(temp, "id"));
						info.setComment(AbsHandler.getJsonString(temp, "comment"));
						// The server's "countleft", "balance" and "sum" fields map to leftCount,
						// leftMoney and moneySum.
						info.setLeftCount(AbsHandler.getJsonInt(temp, "countleft"));
						info.setLeftMoney(AbsHandler.getJsonInt(temp, "balance"));
						info.setMoneySum(AbsHandler.getJsonInt(temp, "sum"));
						info.setState(AbsHandler.getJsonInt(temp, "state"));
						hongbaoInfos_[i] = info;
					}
					
				}
				hongbaoQueryList(hongbaoInfos_);
				
			}
			
			@Override
			public void onConnectError(int httpCode, String stateString) {
				GenseeLog.w(TAG, "queryHongbaoList errorType = " + httpCode);
				hongbaoQueryList(null);
				
			}
		});
		
	}

	private void hongbaoQueryList(HongbaoInfo[] hongbaoInfos) {
		if (callback != null) {
			callback.onHongbaoQueryHongbaoList(hongbaoInfos);
		}
	}

	@Override
	public void querySelfGrabList() {
		if (entity == null) {
			GenseeLog.w(TAG, "querySelfGrabList error not register");
			return;
		}
		StringBuilder builder = new StringBuilder();
		// The grab log is asked for the registered user within the current site and conference.
		builder.append(entity.getRedPacketApi()).append("/getUserGrabLog?userid=").append(entity.getUserId())
				.append("&siteid=").append(entity.getSiteId()).append("&confid=").append(getConfId())
				.append("&servicetype=").append(entity.getServicetype())
				.append("&alb=").append(StringUtil.urlEncode(entity.getAlbServer()));
		String strUrl = builder.toString();
		
		sendRequest(strUrl, new StringRes() {
			
			@Override
			public void onRes(String response) {
				
				UserGrabInfo[] infos = null;
				JSONObject jsonObject = AbsHandler.converToJson(response);
				JSONArray responseArray = AbsHandler.getArray(jsonObject, "response");
				if (responseArray != null) {
					int length = responseArray.length();
					if (length >= 0) {
						infos = new UserGrabInfo[length];
					}
					for (int i = 0; i < length; i ++) {
						JSONObject temp = AbsHandler.getJSONObj(responseArray, i);
						if (temp == null) {
							continue;
						}
						UserGrabInfo info = new UserGrabInfo();
						info.setBest(AbsHandler.getJsonBool(temp, "best"));
						info.setGrabTime(AbsHandler.getJsonInt(temp, "time"));
						info.setHongbaoId(AbsHandler.getJsonString(temp, "hongbaoid"));
						info.setMoney(AbsHandler.getJsonInt(temp, "amount"));
						// The entry's "suserid" and "susername" fields fill userId and userName,
						// not the registered user's own fields.
						info.setUserId(AbsHandler.getJsonLong(temp, "suserid"));
						info.setUserName(AbsHandler.getJsonString(temp, "susername"));
						infos[i] = info;
					}
					
				} else {
					// The raw body is logged only when no array is found; the callback still
					// fires, with null.
					GenseeLog.w(TAG, "querySelfGrabList " + response);
				}
				hongbaoQuerySelfGrabListCallback(infos);
				
			}
			
			@Override
			public void onConnectError(int httpCode, String stateString) {
				GenseeLog.w(TAG, "querySelfGrabList errorType = " + httpCode);
				// Transport failures also report null, so the callback cannot tell them apart from
				// a reply without an array.
				hongbaoQuerySelfGrabListCallback(null);
				
			}
		});
		
	}

	private void hongbaoQuerySelfGrabListCallback(UserGrabInfo[] infos) {
		if (callback != null) {
			callback.onHongbaoQuerySelfGrabList(infos);
		}
	}

}
