package androidx.navigation.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int action = 2130903042;
        public static int argType = 2130903104;
        public static int destination = 2130903428;
        public static int enterAnim = 2130903482;
        public static int exitAnim = 2130903493;
        public static int launchSingleTop = 2130903679;
        public static int mimeType = 2130903847;
        public static int nullable = 2130903918;
        public static int popEnterAnim = 2130903966;
        public static int popExitAnim = 2130903967;
        public static int popUpTo = 2130903968;
        public static int popUpToInclusive = 2130903969;
        public static int popUpToSaveState = 2130903970;
        public static int restoreState = 2130904004;
        public static int route = 2130904010;
        public static int startDestination = 2130904082;
        public static int uri = 2130904304;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] NavAction = new int[]{android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim, R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive, R.attr.popUpToSaveState, R.attr.restoreState};
        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int NavAction_popUpToSaveState = 9;
        public static int NavAction_restoreState = 10;
        public static int[] NavArgument = new int[]{android.R.attr.name, android.R.attr.defaultValue, R.attr.argType, R.attr.nullable};
        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_android_name = 0;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;
        public static int[] NavDeepLink = new int[]{android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri};
        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_android_autoVerify = 0;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int[] NavGraphNavigator = new int[]{R.attr.startDestination};
        public static int NavGraphNavigator_startDestination = 0;
        public static int[] Navigator = new int[]{android.R.attr.label, android.R.attr.id, R.attr.route};
        public static int Navigator_android_id = 1;
        public static int Navigator_android_label = 0;
        public static int Navigator_route = 2;

        private styleable() {
        }
    }
}
