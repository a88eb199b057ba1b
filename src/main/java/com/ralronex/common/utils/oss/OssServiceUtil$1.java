/*
 * Gives the OSS client its credentials. Every token request builds a new OSSFederationToken from
 * the owning OssServiceUtil's final key id, secret, security token and expiration, so the values
 * never change after construction.
 */
package com.ralronex.common.utils.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

class OssServiceUtil$1 extends OSSFederationCredentialProvider {
    public final OssServiceUtil util;

    public OssServiceUtil$1(OssServiceUtil ossServiceUtil) {
        this.util = ossServiceUtil;
    }

    @Override // com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
    public final OSSFederationToken getFederationToken() {
        return new OSSFederationToken(this.util.accessKeyId, this.util.accessKeySecret, this.util.securityToken, this.util.expiration);
    }
}
