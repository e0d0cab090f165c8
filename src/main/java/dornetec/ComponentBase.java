package dornetec;

interface ComponentBase {
    KeyValueList processMsg(KeyValueList msg);
}
