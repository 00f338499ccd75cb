/*
 * Wraps AccessKeyUtil in a final class: every override passes its arguments unchanged to the
 * superclass and returns its result, so creating, verifying, decoding and renewing tokens behave
 * exactly as the parent defines them.
 */
package cn.calnonex.simplejwt;

import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Declared final, so no subclass can change these forwarding overrides.
 */
public final class JwtUtil extends AccessKeyUtil{
    /**
     * 记录日志
     */
    private static final Logger log = LoggerFactory.getLogger(JwtUtil.class);

    /**
     * 初始化工具类
     * @param secret 密钥
     * @param issuer 签发人
     */
    public JwtUtil(String secret,String issuer)
    {
        super(secret,issuer);
    }

    /**
     * The secret and issuer accessors stay protected, so code outside this package cannot read or
     * change them through this class.
     */
    @Override
    protected String getSecret() {
        return super.getSecret();
    }

    @Override
    protected void setSecret(String secret) {
        super.setSecret(secret);
    }

    @Override
    protected String getIssuer() {
        return super.getIssuer();
    }

    @Override
    protected void setIssuer(String issuer) {
        super.setIssuer(issuer);
    }

    @Override
    public String CreateToken(int expireAfter,String subject,String audience,Map<String,Object> claims) {
        return super.CreateToken(expireAfter,subject,audience,claims);
    }

    @Override
    public void Verify(String jwt) {
        super.Verify(jwt);
    }

    @Override
    public DecodedJWT Info(String accessToken) {
        return super.Info(accessToken);
    }

    @Override
    public String Renew(String jwt) {
        return super.Renew(jwt);
    }
}
