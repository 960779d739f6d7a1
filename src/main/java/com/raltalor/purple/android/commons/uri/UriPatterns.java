package com.raltalor.purple.android.commons.uri;

import java.util.regex.Pattern;

public interface UriPatterns {

    Pattern tocOpenPattern = Pattern.compile("purple://content/toc/open.*");

    Pattern kioskOpenPattern = Pattern.compile("purple://kiosk/open.*");

    Pattern kioskFeedOpenPattern = Pattern.compile("purple://kiosk/feed/open.*");

    Pattern kioskSubscriptionsOpenPattern = Pattern.compile("purple://kiosk/subscriptions/open.*");

    Pattern onboardingStartOpenPattern = Pattern.compile("purple://app/onboarding/app_start/open.*");

    Pattern settingsOpenPattern = Pattern.compile("purple://app/settings/open.*");

    Pattern infoOpenPattern = Pattern.compile("purple://app/info/open.*");

    Pattern issueOpenPattern = Pattern.compile("purple://kiosk/issue/(.*)/open.*");

    Pattern issuePageOpenPattern = Pattern.compile("purple://kiosk/issue/(.*)/page/(.*)/open.*");

    Pattern issueByExternalIdOpenPattern = Pattern.compile("purple://kiosk/issue/by_external_id/(.*)/open.*");

    Pattern bookmarksOpenPattern = Pattern.compile("purple://app/bookmarks/open.*");

    Pattern issuePreviewPattern = Pattern.compile("purple://kiosk/issue/(.*)/preview.*");

    Pattern issuePurchasePattern = Pattern.compile("purple://kiosk/issue/(.*)/purchase.*");

    Pattern feedbackMailOpenPattern = Pattern.compile("purple://app/feedback/mail/open.*");

    Pattern productPurchasePattern = Pattern.compile("purple://kiosk/products/(.*)/purchase.*");

    /**
     * Alias and index links match here too, with group 1 such as alias/foo or index/12, which
     * aliasPattern and indexPattern below can split.
     */
    Pattern pageOpenPattern = Pattern.compile("purple://content/page/(.*)/open.*");

    Pattern pageAliasOpenPattern = Pattern.compile("purple://content/page/alias/(.*)/open.*");

    Pattern pageIndexOpenPattern = Pattern.compile("purple://content/page/index/(.*)/open.*");

    Pattern pageAliasSharePattern = Pattern.compile("purple://content/page/alias/(.*)/share.*");

    Pattern shareAppOrIssuePattern = Pattern.compile("purple://app/share_app_or_issue.*");

    /**
     * shareAppOrIssuePattern also matches these URIs, since its .* absorbs _or_page.
     */
    Pattern shareAppOrIssueOrPagePattern = Pattern.compile("purple://app/share_app_or_issue_or_page.*");

    Pattern storefrontResourcePattern = Pattern.compile("purple://storefront/resource/dynamic/(.*)");

    Pattern appResourcePattern = Pattern.compile("purple://app/resource/dynamic/(.*)");

    Pattern menuOpenPattern = Pattern.compile("purple://app/menu/open.*");

    Pattern menuClosePattern = Pattern.compile("purple://app/menu/close.*");

    Pattern menuTogglePattern = Pattern.compile("purple://app/menu/toggle.*");

    Pattern entitlementLoginOpenPattern = Pattern.compile("purple://kiosk/entitlement/login/open.*");

    Pattern entitlementLoginPerformPattern = Pattern.compile("purple://kiosk/entitlement/login/perform.*");

    Pattern entitlementLogoutPerformPattern = Pattern.compile("purple://kiosk/entitlement/logout/perform.*");

    Pattern bookmarkAddPattern = Pattern.compile("purple://content/bookmark/add.*");

    Pattern homeOpenPattern = Pattern.compile("purple://app/home/open.*");

    Pattern publicationOpenPattern = Pattern.compile("purple://kiosk/publication/(.*)/open.*");

    /**
     * Group 1 is greedy and takes the whole remainder, so for .../url/abc?x=1 it holds abc?x=1 and
     * the final .* matches nothing.
     */
    Pattern externalUrlOpenPattern = Pattern.compile("purple://app/open/external/url/(.*).*");

    Pattern oauthStartPattern = Pattern.compile("purple://kiosk/entitlement/login/oauth/start(.*).*");

    /**
     * No wildcard: only this exact string passes matches(), so an appended query fails.
     */
    Pattern oauthCancelPattern = Pattern.compile("purple://kiosk/entitlement/login/oauth/cancel");

    Pattern aliasPattern = Pattern.compile("alias/(.+)");

    /**
     * Only digits are accepted: index/12 gives 12, while index/abc does not match.
     */
    Pattern indexPattern = Pattern.compile("index/(\\d+)");

    Pattern presenterPreviousIssuePattern = Pattern.compile("purple://presenter/issue/previous");

    Pattern presenterNextIssuePattern = Pattern.compile("purple://presenter/issue/next");

    /**
     * Also matches the previous and next URIs above, with group 1 = previous or next.
     */
    Pattern presenterIssuePattern = Pattern.compile("purple://presenter/issue/(.*)");

    Pattern privacyManagerOpenPattern = Pattern.compile("purple://app/consent/privacy_manager/open.*");

    Pattern httpUrlPattern = Pattern.compile("https?://.+");

    Pattern telUrlPattern = Pattern.compile("tel:.+");
}
