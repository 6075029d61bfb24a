package io.github.seldera.cthulhufhtagn

import java.io.Serializable

class UserData(): Serializable {
    private var nextKey = 0
    private var username ="none"
    private var coordinates = "0.0, 0.0"
    private val items = mutableListOf<UserDataItem>()
    var appVersion = 0

    /**
     * Очищаем данные пользователя
     */
    fun clearUserData() {
        // These reset values match the initial field values.
        username = "none"
        coordinates = "0.0, 0.0"
        items.clear()
        appVersion = 0
        nextKey = 0
    }

    /**
     * Меняем имя пользователя на [username]
     */
    fun setUsername( username: String ) {
        this.username = username
    }

    /**
     * Добавляем [item]
     */
    fun addItem( item: UserDataItem ) {
        items.add(item)
    }

    /**
     * Выдаёт данные пользователя в виде JSON-строки
     */
    fun getJson() : String {
        // Each item is written as an object with its effect name, end date (ms since 1970) and
        // effect id. An empty object gives
        // {"username":"none","coordinates":"0.0, 0.0","items":[],"appVersion":0,"nextKey":0}.
        var res: String = "{"
        res += "\"username\":\"${escape(username)}\""
        res += ",\"coordinates\":\"$coordinates\""
        res += ",\"items\":["
        var isFirst = true
        for ( item in items ) {
            if ( !isFirst ) {
                res += ","
            } else {
                isFirst = false
            }
            res += "{\"effectName\":\"${escape(item.effectName)}\",\"dateTo\":${item.dateTo.time},\"effectId\":${item.effectId}}"
        }
        res += "]"
        res += ",\"appVersion\":$appVersion"
        res += ",\"nextKey\":$nextKey"
        res += "}"

        return res
    }

    /**
     * Возвращает имя пользователя
     */
    fun getUserName() : String {
        return username
    }

    /**
     * Экранирует кавычки и обратную косую черту в [text] для JSON
     */
    private fun escape(text: String) = text.replace("\\", "\\\\").replace("\"", "\\\"")

    fun isWrongAppVersion( checkAppVersion: Int ) : Boolean {
        // Returns true on any mismatch, newer or older.
        return checkAppVersion != appVersion
    }
}
